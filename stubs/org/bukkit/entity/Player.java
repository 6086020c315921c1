// Stand-in
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.ItemStack;
public class Player implements CommandSender{
	String name;
	public Location location = new Location(new World("world"), 0, 64, 0);
	public double health = 20;
	public boolean op;
	public List<ItemStack> items = new ArrayList<>();
	public Player(String n){name = n;}
	public String getName(){return name;}
	public boolean isOp(){return op;}
	public void sendMessage(String m){System.out.println("[" + name + "] " + m);}
	public void teleport(Location l){location = l;}
	public Location getLocation(){return location;}
	public double getHealth(){return health;}
	public void setHealth(double h){health = h;}
	/**
	 * Ignored here, unlike Bukkit, where it sets the player's damage immunity time.
	 */
	public void setNoDamageTicks(int ticks){}
	public boolean performCommand(String line){String[] a = line.split(" "); Command c = Server.commands.get(a[0]); return c != null && c.executor.onCommand(this, c, a[0], Arrays.copyOfRange(a, 1, a.length));}
	public Player spigot(){return this;}
	public void respawn(){health = 20;}
	/**
	 * Returns the player itself, unlike Bukkit's separate PlayerInventory.
	 */
	public Player getInventory(){return this;}
	public ItemStack[] getContents(){return items.toArray(new ItemStack[0]);}
	public void setContents(ItemStack[] c){items = new ArrayList<>(List.of(c));}
}
