/* Part of the stand-in Bukkit 1.8 server: a mob or an arrow, holding what Bukkit's Entity gives. */
package stubserver;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Holds type, random UUID and last damage cause; getLocation returns a new default Location, not
 * the entity's position as in Bukkit.
 */
public class StubEntity implements Entity {

    private final EntityType type;
    private final UUID uniqueId = UUID.randomUUID();
    private EntityDamageEvent lastDamageCause;

    public StubEntity(EntityType type) {
        this.type = type;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return new Location();
    }

    @Override
    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    @Override
    public void setLastDamageCause(EntityDamageEvent event) {
        lastDamageCause = event;
    }

    @Override
    public String toString() {
        return "StubEntity{type=" + type + "}";
    }
}
