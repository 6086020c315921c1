// Stand-in
package org.bukkit.block;
import org.bukkit.*;
public class Block{
	Location location;
	public String[] lines;
	public Block(Location l){location = l;}
	public Location getLocation(){return location;}
	public Sign getState(){return lines == null ? null : new Sign(this);}
	/**
	 * Any material but AIR makes a sign with four empty lines, while in Bukkit setType sets that
	 * exact material.
	 */
	public void setType(Material m){lines = m == Material.AIR ? null : new String[]{"", "", "", ""};}
}
