// Stand-in
package org.bukkit;
public class Bukkit{
	public static void broadcastMessage(String m){System.out.println("[all] " + m);}
	/**
	 * Any name gives a new World here, unlike Bukkit, which returns null for a world that is not
	 * loaded.
	 */
	public static World getWorld(String name){return new World(name);}
}
