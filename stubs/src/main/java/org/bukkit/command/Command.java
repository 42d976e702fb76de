/* Stand-in for Bukkit 1.8's org.bukkit.command.Command: the command that an executor is handed. */
package org.bukkit.command;

public abstract class Command {
}
