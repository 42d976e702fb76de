/* Stand-in for Bukkit 1.8's org.bukkit.command.PluginCommand: a command from plugin.yml and its executor. */
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // Runs the command for its sender, as the server does when it is typed
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
