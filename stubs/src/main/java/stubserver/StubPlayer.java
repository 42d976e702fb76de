/* Part of the stand-in Bukkit 1.8 server: the one player, who prints what they would see. */
package stubserver;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StubPlayer extends StubEntity implements Player {

    private final String name;
    private final PrintStream out;
    private Inventory open;

    // The player's own inventory, which shows each item that it receives
    private final PlayerInventory inventory = new PlayerInventory() {
        @Override
        public void addItem(ItemStack... items) {
            super.addItem(items);
            for (ItemStack item : items) out.println("[received] " + describe(item));
        }
    };

    public StubPlayer(String name, PrintStream out) {
        super(EntityType.PLAYER);
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    // The inventory in front of the player, or null
    public Inventory getOpenInventory() {
        return open;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[chat] " + ChatColor.stripColor(message));
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("[sound] " + sound);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    // Shows the title and every item with its slot
    @Override
    public void openInventory(Inventory inventory) {
        open = inventory;
        out.println("[open] " + ChatColor.stripColor(inventory.getTitle()));
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) out.println("  " + slot + ": " + describe(inventory.getItem(slot)));
        }
    }

    @Override
    public void closeInventory() {
        if (open == null) return;
        out.println("[close] " + ChatColor.stripColor(open.getTitle()));
        open = null;
    }

    // Material, amount and lore of an item
    private static String describe(ItemStack item) {
        List<String> lore = new ArrayList<>();
        List<String> lines = item.getItemMeta().getLore();
        if (lines != null) {
            for (String line : lines) lore.add(ChatColor.stripColor(line));
        }
        return item.getType() + " x" + item.getAmount() + (lore.isEmpty() ? "" : " " + lore);
    }

    @Override
    public String toString() {
        return "StubPlayer{name=" + name + "}";
    }
}
