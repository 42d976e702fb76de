/* Stand-in for Bukkit 1.8's org.bukkit.entity.Entity. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {

    EntityType getType();

    UUID getUniqueId();

    Location getLocation();

    EntityDamageEvent getLastDamageCause();

    void setLastDamageCause(EntityDamageEvent event);
}
