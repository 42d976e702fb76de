/* Stand-in for Bukkit 1.8's org.bukkit.Bukkit: the server's plugin manager and new inventories. */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static PluginManager pluginManager;

    private Bukkit() {
    }

    // Set by the stand-in server when it loads the plugin
    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    // A new empty inventory; the stand-in keeps no owner
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size passes; Bukkit needs multiples of 9.
        return new Inventory(size, title);
    }
}
