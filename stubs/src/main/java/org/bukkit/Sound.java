/* Stand-in for Bukkit 1.8's org.bukkit.Sound: the sound the plugin plays. */
package org.bukkit;

public enum Sound {
    ORB_PICKUP
}
