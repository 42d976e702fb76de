/* Stand-in for Bukkit 1.8's org.bukkit.entity.EntityType: the mobs that CoinListener lists, players and arrows. */
package org.bukkit.entity;

public enum EntityType {
    BAT, BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDER_DRAGON, ENDERMAN, ENDERMITE, GHAST, GIANT,
    GUARDIAN, HORSE, IRON_GOLEM, MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE, RABBIT, SHEEP,
    SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID, VILLAGER, WITCH, WITHER, WOLF, ZOMBIE,
    PLAYER, ARROW
}
