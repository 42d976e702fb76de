/* Stand-in for Bukkit 1.8's org.bukkit.Location: where a sound plays; the stand-in keeps no place. */
package org.bukkit;

public class Location {
}
