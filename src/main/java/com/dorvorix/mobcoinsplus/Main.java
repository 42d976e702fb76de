package com.dorvorix.mobcoinsplus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The static maps here are shared by the commands, the shop and the listener.
 */
public class Main extends JavaPlugin {

    // Coins of each player, by their UUID
    public static HashMap<UUID, Integer> points = new HashMap<>();

    // Price of each item in the shop, keyed by the item as the shop shows it, in stock order
    public static LinkedHashMap<ItemStack, Integer> cost = new LinkedHashMap<>();

    @Override
    public void onEnable() {

        // Write the default config into the data folder if there is none, and read it
        saveDefaultConfig();
        // Must come before the stock loop, whose price line reads the currency name through
        // Config.
        Config.load(getConfig());

        // Stock the shop from the config, dropping any earlier stock
        cost.clear();
        ConfigurationSection items = getConfig().getConfigurationSection("shop-items");
        // shop-items must be a section, even an empty {}, or items is null here.
        for (String key : items.getKeys(false)) {
            // Material.valueOf throws on a name the enum lacks, which stops enabling.
            ItemStack item = new ItemStack(Material.valueOf(items.getString(key + ".material")));
            int price = items.getInt(key + ".price");

            // The item's own lore, then the two lines the shop adds: a blank line and the price
            List<String> lore = new ArrayList<>(items.getStringList(key + ".lore"));
            lore.add("");
            lore.add(ChatColor.GRAY + "Price: " + ChatColor.YELLOW + price + " " + Config.getCurrencyName());

            ItemMeta meta = item.getItemMeta();
            meta.setLore(lore);
            item.setItemMeta(meta);
            // Entries with the same material, lore and price make equal keys, so the shop lists
            // them once.
            cost.put(item, price);
        }

        // Register the listener, which reads the config when it is created
        Bukkit.getPluginManager().registerEvents(new CoinListener(), this);

        // Register the executors of /mobcoins and /mobshop
        getCommand("mobcoins").setExecutor(new MobCoinsCommand());
        getCommand("mobshop").setExecutor(new MobShopCommand());
    }
}
