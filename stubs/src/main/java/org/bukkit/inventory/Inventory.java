/* Stand-in for Bukkit 1.8's org.bukkit.inventory.Inventory: titled slots that keep copies of what is put in. */
package org.bukkit.inventory;

public class Inventory {

    private final String title;
    private final ItemStack[] slots;

    public Inventory(int size, String title) {
        this.title = title;
        this.slots = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    // The item in a slot, or null when it is empty
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    // Puts a copy of the item in the slot
    public void setItem(int slot, ItemStack item) {
        slots[slot] = item == null ? null : new ItemStack(item);
    }

    // Puts a copy of each item in the first empty slot; the stand-in stacks nothing
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int slot = 0; slot < slots.length; slot++) {
                if (slots[slot] == null) {
                    setItem(slot, item);
                    break;
                }
            }
        }
    }
}
