/*
 * Stores each player's inventory contents in a static map on save, and on restore puts them back,
 * removes the entry and sets health to 20.
 */
package handler;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EquipmentManager {

	private static Map<Player, ItemStack[]> items = new HashMap<>();
	
	public static void save(Player p){
		items.put(p, p.getInventory().getContents());
	}
	
	public static void restore(Player p){
		p.getInventory().setContents(items.remove(p));
		p.setHealth(20);
	}
}
