package com.dorvorix.mobcoinsplus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MobCoinsCommand implements CommandExecutor {

    // /mobcoins: tells the player their balance
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player can run this; any other sender fails the cast.
        Player player = (Player) sender;

        // A player who has not killed anything yet has 0 coins
        int balance = Main.points.getOrDefault(player.getUniqueId(), 0);
        // GOLD.toString() makes the sum a String from the start, since ChatColor values cannot be
        // added.
        player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You have " + ChatColor.YELLOW + balance + " " + Config.getCurrencyName() + ChatColor.GRAY + ".");
        return true;
    }
}
