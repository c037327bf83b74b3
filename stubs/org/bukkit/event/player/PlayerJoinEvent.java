// Stand-in for Bukkit's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * The join message is fixed here, unlike Bukkit, whose setJoinMessage can change it.
 */
public record PlayerJoinEvent(Player player, String joinMessage) implements Event {
    public String toString() { return "PlayerJoinEvent " + player.getName(); }
}
