/* Stand-in for Bukkit 1.8's org.bukkit.event.player.PlayerCommandPreprocessEvent: a typed command line, before it runs. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerCommandPreprocessEvent extends Event {

    /**
     * Unlike Bukkit, no getPlayer.
     */
    private final Player player;
    private String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
