// Bukkit stand-in
package org.bukkit.block;
import org.bukkit.Location;
import org.bukkit.Material;

public class Block{
	final Location location;
	public Material type = Material.AIR;
	public String[] lines;
	public Block(Location l){location = l;}
	public Location getLocation(){return location;}
	public Sign getState(){return lines == null ? null : new Sign(this);}
	public void setType(Material m){type = m; lines = m == Material.OAK_SIGN ? new String[]{"", "", "", ""} : null;}
}
