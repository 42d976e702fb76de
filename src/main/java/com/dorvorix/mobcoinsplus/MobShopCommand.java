package com.dorvorix.mobcoinsplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MobShopCommand implements CommandExecutor {

    // /mobshop: opens the first page of the shop for the player
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The sender must be a player, and arguments are ignored: this always opens page 1.
        new MobShopGUI((Player) sender, 1);
        return true;
    }
}
