/* Stand-in for Bukkit 1.8's org.bukkit.event.entity.EntityDamageEvent: an entity hurt by a cause. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

    // What hurt the entity
    public enum DamageCause {
        ENTITY_ATTACK, PROJECTILE, FALL
    }

    /**
     * Unlike Bukkit, no getEntity or getCause.
     */
    private final Entity entity;
    private final DamageCause cause;

    public EntityDamageEvent(Entity damagee, DamageCause cause) {
        this.entity = damagee;
        this.cause = cause;
    }
}
