// Stand-in
package org.bukkit.event.player;
/**
 * Empty here, unlike Bukkit, whose event exposes the player and picked-up item.
 */
public class PlayerPickupItemEvent extends org.bukkit.event.Event{}
