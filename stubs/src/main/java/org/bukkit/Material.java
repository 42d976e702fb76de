/* Stand-in for Bukkit 1.8's org.bukkit.Material: the materials of the shop, its arrows and empty slots. */
package org.bukkit;

public enum Material {
    AIR, ARROW, DIAMOND, GOLDEN_APPLE, EXP_BOTTLE, IRON_INGOT
}
