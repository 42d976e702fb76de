package com.dorvorix.mobcoinsplus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Creating one builds and opens the page; the object keeps no state.
 */
public class MobShopGUI {

    // Items on one page: the four inner rows of seven slots, where CoinListener accepts a purchase
    private static final int PER_PAGE = 28;

    // Opens this page of the shop for the player
    public MobShopGUI(Player player, int page) {

        // Create the shop inventory
        Inventory inv = Bukkit.createInventory(null, 54, Config.getMobShopGUIName());

        // Put this page's items in the inner slots (10-16, 19-25, 28-34, 37-43), in stock order
        List<ItemStack> items = new ArrayList<>(Main.cost.keySet());
        // Page 2 starts at index 28; a page past the stock shows only the back arrow.
        int first = (page - 1) * PER_PAGE;
        for (int i = 0; i < PER_PAGE && first + i < items.size(); i++) {
            // i = 8 gives 10 + 9 + 1 = 20, the second slot of the second inner row.
            inv.setItem(10 + i / 7 * 9 + i % 7, items.get(first + i));
        }

        // Arrows to the page before and the page after, where there is one
        if (page > 1) inv.setItem(48, arrow(page - 1));
        // 29 items give page 1 a forward arrow and page 2 just one item.
        if (first + PER_PAGE < items.size()) inv.setItem(50, arrow(page + 1));

        // Show the page to the player
        player.openInventory(inv);
    }

    // An arrow whose one lore line names the page it opens
    private static ItemStack arrow(int page) {
        ItemStack arrow = new ItemStack(Material.ARROW);
        ItemMeta meta = arrow.getItemMeta();
        meta.setLore(Collections.singletonList(ChatColor.GRAY + "Page " + page));
        arrow.setItemMeta(meta);
        return arrow;
    }
}
