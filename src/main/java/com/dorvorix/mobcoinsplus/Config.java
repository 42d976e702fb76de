package com.dorvorix.mobcoinsplus;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Static getters over config.yml; each reads the stored config live, so load must run before any
 * of them.
 */
public class Config {

    // The plugin's config.yml, set by Main when it is enabled
    private static FileConfiguration config;

    // Keep the config that the getters read
    public static void load(FileConfiguration loaded) {
        config = loaded;
    }

    // Title of the shop inventory
    public static String getMobShopGUIName() {
        return config.getString("shop-name");
    }

    // Name of the coins, shown in chat and in the shop
    public static String getCurrencyName() {
        return config.getString("currency-name");
    }

    // Chance in percent that a kill of this mob pays; 0 for a mob the config lacks
    public static int getChanceMob(String mob) {
        // The path uses the name as given, so it must match the key under mobs in config.yml.
        return config.getInt("mobs." + mob + ".chance");
    }

    // Coins that a kill of this mob pays; 0 for a mob the config lacks
    public static int getAmountMob(String mob) {
        return config.getInt("mobs." + mob + ".amount");
    }

    // Whether a player is told in chat when they are paid
    public static boolean getMessageStatus() {
        return config.getBoolean("message");
    }

    // Whether a sound plays when a player is paid
    public static boolean getSoundStatus() {
        return config.getBoolean("sound");
    }

    // The command that runs /mobcoins
    public static String getMainCommand() {
        return config.getString("main-command");
    }

    // The command that runs /mobshop
    public static String getMobShopCommand() {
        return config.getString("shop-command");
    }
}
