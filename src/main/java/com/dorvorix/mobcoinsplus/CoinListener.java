package com.dorvorix.mobcoinsplus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CoinListener implements Listener {

    // GUI name of the mob shop, used to recognise clicks inside the shop inventory
    String GUIname = Config.getMobShopGUIName();

    /**
     * Pays coins when a player's direct hit kills a listed mob type. The roll happens once per
     * death, whether or not the mob is listed.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {

        // Get currency name from config
        String currency = Config.getCurrencyName();

        // Get mob that died
        Entity dead = e.getEntity();

        // Check if death cause is not null (Otherwise NullPointerException)
        if (dead.getLastDamageCause() == null)
            return;

        // Check if the death cause was an entity
        EntityDamageEvent damageCause = dead.getLastDamageCause();
        // Only direct entity damage counts. Deaths from falling, fire or similar causes end here.
        // A mob shot with an arrow has the arrow as its damager, not the player, so the check
        // below rejects it.
        if (!(damageCause instanceof EntityDamageByEntityEvent))
            return;

        // Check if player was the killer
        System.out.println(((EntityDamageByEntityEvent) damageCause).getDamager().toString());
        if (!(((EntityDamageByEntityEvent) damageCause).getDamager() instanceof Player))
            return;

        Player player = (Player)((EntityDamageByEntityEvent) damageCause).getDamager();

        // A zero balance is created for every player who kills any entity, even mob types with no
        // reward. Later code can then read the balance without a null check.
        if (!Main.points.containsKey(player.getUniqueId())) {
            Main.points.put(player.getUniqueId(), 0);
        }

        // Set variables for chances and amount
        int chance, amount;

        // Find chance to add
        Random ran = new Random();
        // This gives a value from 1 to 100, so a configured chance is read as a percentage. For
        // example, a chance of 25 pays when choice is 1-25, which is 25 of 100 outcomes. A chance
        // of 0 or below never pays, and 100 or above always pays.
        int choice = ran.nextInt(100) + 1;

        // Check mob and see if the player killed one
        switch (dead.getType()) {
            // Each case reads its chance and amount by a config key, such as "chicken" or
            // "cave-spider". A mob type without a case earns nothing. The key string must match
            // the config exactly.
            case CHICKEN:
                // Set chance and amount
                chance = Config.getChanceMob("chicken");
                amount = Config.getAmountMob("chicken");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    // Main.points.get cannot be null here, because the entry was created above.
                    // The reward adds to the running balance as an int, and a negative configured
                    // amount lowers it.
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    // The chat message and the sound are switched on and off separately in the
                    // config, and neither affects whether the coins are paid.
                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case COW:
                // Set chance and amount
                chance = Config.getChanceMob("cow");
                amount = Config.getAmountMob("cow");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case PIG:
                // Set chance and amount
                chance = Config.getChanceMob("pig");
                amount = Config.getAmountMob("pig");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SHEEP:
                // Set chance and amount
                chance = Config.getChanceMob("sheep");
                amount = Config.getAmountMob("sheep");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case BAT:
                // Set chance and amount
                chance = Config.getChanceMob("bat");
                amount = Config.getAmountMob("bat");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case BLAZE:
                // Set chance and amount
                chance = Config.getChanceMob("blaze");
                amount = Config.getAmountMob("blaze");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case CAVE_SPIDER:
                // Set chance and amount
                chance = Config.getChanceMob("cave-spider");
                amount = Config.getAmountMob("cave-spider");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case CREEPER:
                // Set chance and amount
                chance = Config.getChanceMob("creeper");
                amount = Config.getAmountMob("creeper");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case ENDER_DRAGON:
                // Set chance and amount
                chance = Config.getChanceMob("ender-dragon");
                amount = Config.getAmountMob("ender-dragon");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case ENDERMAN:
                // Set chance and amount
                chance = Config.getChanceMob("enderman");
                amount = Config.getAmountMob("enderman");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case ENDERMITE:
                // Set chance and amount
                chance = Config.getChanceMob("endermite");
                amount = Config.getAmountMob("endermite");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case GIANT:
                // Set chance and amount
                chance = Config.getChanceMob("giant");
                amount = Config.getAmountMob("giant");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case GHAST:
                // Set chance and amount
                chance = Config.getChanceMob("ghast");
                amount = Config.getAmountMob("ghast");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case GUARDIAN:
                // Set chance and amount
                chance = Config.getChanceMob("guardian");
                amount = Config.getAmountMob("guardian");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case HORSE:
                // Set chance and amount
                chance = Config.getChanceMob("horse");
                amount = Config.getAmountMob("horse");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case IRON_GOLEM:
                // Set chance and amount
                chance = Config.getChanceMob("iron-golem");
                amount = Config.getAmountMob("iron-golem");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case MAGMA_CUBE:
                // Set chance and amount
                chance = Config.getChanceMob("magma-cube");
                amount = Config.getAmountMob("magma-cube");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case MUSHROOM_COW:
                // Set chance and amount
                chance = Config.getChanceMob("mushroom-cow");
                amount = Config.getAmountMob("mushroom-cow");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case OCELOT:
                // Set chance and amount
                chance = Config.getChanceMob("ocelot");
                amount = Config.getAmountMob("ocelot");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case PIG_ZOMBIE:
                // Set chance and amount
                chance = Config.getChanceMob("pig-zombie");
                amount = Config.getAmountMob("pig-zombie");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case RABBIT:
                // Set chance and amount
                chance = Config.getChanceMob("rabbit");
                amount = Config.getAmountMob("rabbit");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SILVERFISH:
                // Set chance and amount
                chance = Config.getChanceMob("silverfish");
                amount = Config.getAmountMob("silverfish");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SKELETON:
                // Set chance and amount
                chance = Config.getChanceMob("skeleton");
                amount = Config.getAmountMob("skeleton");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SLIME:
                // Set chance and amount
                chance = Config.getChanceMob("slime");
                amount = Config.getAmountMob("slime");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SNOWMAN:
                // Set chance and amount
                chance = Config.getChanceMob("snowman");
                amount = Config.getAmountMob("snowman");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SPIDER:
                // Set chance and amount
                chance = Config.getChanceMob("spider");
                amount = Config.getAmountMob("spider");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case SQUID:
                // Set chance and amount
                chance = Config.getChanceMob("squid");
                amount = Config.getAmountMob("squid");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case VILLAGER:
                // Set chance and amount
                chance = Config.getChanceMob("villager");
                amount = Config.getAmountMob("villager");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case WITCH:
                // Set chance and amount
                chance = Config.getChanceMob("witch");
                amount = Config.getAmountMob("witch");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case WITHER:
                // Set chance and amount
                chance = Config.getChanceMob("wither");
                amount = Config.getAmountMob("wither");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case WOLF:
                // Set chance and amount
                chance = Config.getChanceMob("wolf");
                amount = Config.getAmountMob("wolf");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            case ZOMBIE:
                // Set chance and amount
                chance = Config.getChanceMob("zombie");
                amount = Config.getAmountMob("zombie");

                // Check if player is in luck - then give them coins
                if (choice <= chance && choice > 0) {
                    Main.points.put(player.getUniqueId(), Main.points.get(player.getUniqueId()) + amount);

                    if (Config.getMessageStatus()) player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You just got " + ChatColor.YELLOW + amount + " " + currency + "!");
                    if (Config.getSoundStatus()) player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
                }
                break;

            default:
                // Any other entity type pays nothing. Its zero-balance entry, created above, still
                // stays in place.
                return;
        }
    }

    // Detect when the player clicks on an item in the shop (Done for page change and buying of items)
    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Get player, item clicked and inventory
        Player player = (Player)e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        Inventory inv = e.getInventory();

        // Check if item isn't null and if GUI name is correct (Also that it isn't null)
        if (item == null || item.getType() == null || !inv.getTitle().contains(GUIname)) return;

        // Cancel the event
        e.setCancelled(true);

        // Get meta and check that lore and first lore is not null (If empty then there's no page)
        ItemMeta meta = item.getItemMeta();
        // Only the first lore line is tested for "Page", but the loop below parses every line.
        // meta.getLore().get(0) throws on an empty lore list, since get(0) on an empty list is out
        // of bounds rather than null.
        if (meta != null && meta.getLore() != null && meta.getLore().get(0) != null && item.getItemMeta().getLore().get(0).contains("Page")) {
            for (String line : item.getItemMeta().getLore()) {
                // Strips colour codes and every non-digit, so a lore line such as "Page 3" yields
                // 3. Every lore line goes through this, so a line with no digits leaves an empty
                // string and Integer.parseInt throws NumberFormatException.
                int page = Integer.parseInt(ChatColor.stripColor(line).replaceAll("[^0-9]", ""));

                // Check which slot was clicked (If previous slot)
                if (e.getRawSlot() == 48 && item.getType().equals(Material.ARROW)) {
                    // Go back a page
                    new MobShopGUI(player, page);
                } else if (e.getRawSlot() == 50 && item.getType().equals(Material.ARROW)) {
                    // Go to the next page
                    new MobShopGUI(player, page);
                }
            }
        }

        // Check if item isn't air and if it isn't the line above or below
        if (item.getType().equals(Material.AIR) || e.getRawSlot() <= 9 || e.getRawSlot() >= 44 || e.getRawSlot() == 18 || e.getRawSlot() == 27 || e.getRawSlot() == 36 || e.getRawSlot() == 17 || e.getRawSlot() == 26 || e.getRawSlot() == 35) return;

        // Check if player has any mob points - if not then stop here
        if (!Main.points.containsKey(player.getUniqueId())) return;

        // Check if this item has a cost in the shop
        if (!Main.cost.containsKey(item)) {
            // Warn player that the item isn't stocked anymore so they can't buy it
            player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + "Error: This item has been removed from the shop!");
            // Closing the inventory after the error stops a repeat click on the same stale item.
            player.closeInventory();
            return;
        }

        // Check if total coins of player are enough to buy this item
        if (Main.points.get(player.getUniqueId()) >= Main.cost.get(item)) {
            // Copy item and create new meta without the last two lore lines
            ItemStack copy = new ItemStack(item);
            ItemMeta copyMeta = copy.getItemMeta();
            List<String> newLore = new ArrayList<>();

            // The shop adds two lore lines to each stocked item, and this drops them so the bought
            // copy keeps only the item's own lore. With fewer than two lines the bound is zero or
            // negative and nothing is copied. If the lore is null, size() throws.
            for (int i = 0; i < copyMeta.getLore().size() - 2; i++) {
                newLore.add(copyMeta.getLore().get(i));
            }

            // Subtract the price from the player's coins
            int price = Main.cost.get(item);
            // The balance is read after the price check above and written back in one put. Nothing
            // here stops it going negative if the price check and this write ever disagree. The
            // int subtraction would also wrap on extreme values.
            int balance = Main.points.get(player.getUniqueId());
            Main.points.put(player.getUniqueId(), balance - price);

            copyMeta.setLore(newLore);
            copy.setItemMeta(copyMeta);

            // Give player the item
            player.getInventory().addItem(copy);

            // Close inventory and notify player that they purchased the item
            player.closeInventory();
            player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.GRAY + "You have successfully purchased this item!");
        } else {
            // Warn player that they do not have the correct amount of coins to purchase this item
            player.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "MobCoinsPlus" + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + "You do not have enough coins to purchase this!");
        }
    }

    // Event for when a player sends a command. Rewrites the configured commands to /mobcoins and /mobshop
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String message = event.getMessage();
        String[] sMsg = message.split(" ");

        // Get the commands provided in the config
        String mainCmd = Config.getMainCommand();
        String mobShopCmd = Config.getMobShopCommand();

        // Check if it is the configured main command
        if (sMsg[0].equalsIgnoreCase("/" + mainCmd)) {
            String newMessage = "/mobcoins";

            // Add the rest of the message onto the command
            for (int i = 1; i < sMsg.length; i++) {
                // split(" ") leaves an empty string inside each run of spaces, so joining with
                // single spaces keeps those runs; only trailing spaces are dropped.
                newMessage += " " + sMsg[i];
            }

            // Set it to this new message (so the main command becomes /mobcoins)
            event.setMessage(newMessage);
        } else if (sMsg[0].equalsIgnoreCase("/" + mobShopCmd)) {
            String newMessage = "/mobshop";

            // Add the rest of the message onto the command
            for (int i = 1; i < sMsg.length; i++) {
                newMessage += " " + sMsg[i];
            }

            // Set it to this new message (so the shop command becomes /mobshop)
            event.setMessage(newMessage);
        }
    }
}
