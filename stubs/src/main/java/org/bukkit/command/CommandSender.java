/* Stand-in for Bukkit 1.8's org.bukkit.command.CommandSender: who runs a command. */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
