// Stand-in
package org.bukkit.inventory;
/**
 * Holds only a type name, unlike Bukkit's ItemStack with a Material and an amount.
 */
public record ItemStack(String type){
	public String toString(){return type;}
}
