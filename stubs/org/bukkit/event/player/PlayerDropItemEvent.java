// Stand-in
package org.bukkit.event.player;
/**
 * Empty here, unlike Bukkit, whose event exposes the player and dropped item.
 */
public class PlayerDropItemEvent extends org.bukkit.event.Event{}
