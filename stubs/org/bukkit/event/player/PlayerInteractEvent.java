// Stand-in
package org.bukkit.event.player;
/**
 * Empty here, unlike Bukkit, whose event exposes the action and clicked block.
 */
public class PlayerInteractEvent extends org.bukkit.event.Event{}
