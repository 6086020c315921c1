// Stand-in
package org.bukkit;
import java.util.*;
import org.bukkit.block.Block;
public record Location(World getWorld, double getX, double getY, double getZ){
	static Map<Location, Block> blocks = new HashMap<>();
	public Block getBlock(){return blocks.computeIfAbsent(this, Block::new);}
	/**
	 * Prints only the world name and coordinates, unlike Bukkit's Location{...} form with pitch
	 * and yaw.
	 */
	public String toString(){return getWorld.getName() + " " + getX + " " + getY + " " + getZ;}
}
