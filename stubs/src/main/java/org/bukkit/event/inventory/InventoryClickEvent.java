/* Stand-in for Bukkit 1.8's org.bukkit.event.inventory.InventoryClickEvent: a click on a raw slot of an open inventory. */
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    // The item in the clicked slot: air for an empty slot, none outside the inventory
    public ItemStack getCurrentItem() {
        // Past this inventory gives null; Bukkit reads the player's slots there.
        if (rawSlot < 0 || rawSlot >= inventory.getSize()) return null;
        ItemStack item = inventory.getItem(rawSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
