/* Stand-in for Bukkit 1.8's org.bukkit.entity.Player. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

    void playSound(Location location, Sound sound, float volume, float pitch);
}
