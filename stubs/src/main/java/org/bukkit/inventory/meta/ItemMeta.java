/* Stand-in for Bukkit 1.8's org.bukkit.inventory.meta.ItemMeta: an item's lore. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemMeta {

    private List<String> lore;

    // A copy of the lore lines, or null when none were set
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.setLore(lore);
        return copy;
    }

    // No lore and empty lore are the same
    @Override
    public boolean equals(Object other) {
        // Only lore counts; Bukkit also compares name, enchantments.
        return other instanceof ItemMeta && lines().equals(((ItemMeta) other).lines());
    }

    @Override
    public int hashCode() {
        return lines().hashCode();
    }

    private List<String> lines() {
        return lore == null ? Collections.<String>emptyList() : lore;
    }
}
