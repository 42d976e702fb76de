/* Stand-in for Bukkit 1.8's org.bukkit.entity.HumanEntity: who clicks in an inventory. */
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {

    PlayerInventory getInventory();

    void openInventory(Inventory inventory);

    void closeInventory();
}
