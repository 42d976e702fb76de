/* Stand-in for Bukkit 1.8's org.bukkit.inventory.InventoryHolder: the owner that createInventory is given. */
package org.bukkit.inventory;

public interface InventoryHolder {
}
