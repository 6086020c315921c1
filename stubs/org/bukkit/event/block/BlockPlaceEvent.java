// Stand-in
package org.bukkit.event.block;
/**
 * Empty here, unlike Bukkit, whose event exposes the placed block and player.
 */
public class BlockPlaceEvent extends org.bukkit.event.Event{}
