/* Stand-in for Bukkit 1.8's org.bukkit.command.CommandExecutor: runs a plugin's command. */
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
