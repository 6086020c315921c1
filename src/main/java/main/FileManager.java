/*
 * Loads config.yml from the plugin folder, fills in missing defaults for language, chat prefix and
 * the break and place flags, writes the file back, and then answers lookups from it. setup must
 * run before any getter, since cfg stays null until then. Locations are read from path.w, .x, .y
 * and .z, and maps live under Maps.<id> with Name, Spawn1 and Spawn2.
 */
package main;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * Reads Main.instance when the class loads, so it must first be used after onEnable sets it.
	 */
	private static File file = new File(Main.instance.getDataFolder(), "config.yml");
	private static FileConfiguration cfg;
	
	public static void setup(){
		cfg = YamlConfiguration.loadConfiguration(file);
		cfg.addDefault("English", true);
		cfg.addDefault("Prefix", "&7[&61vs1&7] ");
		cfg.addDefault("Break", false);
		cfg.addDefault("Place", false);
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean isEnglish(){
		return cfg.getBoolean("English");
	}
	
	public static String getPrefix(){
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("Prefix"));
	}
	
	public static boolean canBreak(){
		return cfg.getBoolean("Break");
	}
	
	public static boolean canPlace(){
		return cfg.getBoolean("Place");
	}
	
	public static Location getLobby(){
		return getLocation("Lobby");
	}
	
	public static Location getLocation(String path){
		return new Location(Bukkit.getWorld(cfg.getString(path+".w")), cfg.getDouble(path+".x"), cfg.getDouble(path+".y"), cfg.getDouble(path+".z"));
	}
	
	public static String getMapName(Integer id){
		return cfg.getString("Maps."+id+".Name");
	}
	
	public static boolean isMapExisting(Integer id){
		return cfg.isString("Maps."+id+".Name");
	}
	
	public static boolean isMapExisting(String name){
		return getMapID(name) != null;
	}
	
	public static Integer getMapID(String name){
		// Searches ids 0 to 98 only, and the lowest matching id wins.
		for(int i = 0; i < 99; i++){
			if(name.equals(getMapName(i))){
				return i;
			}
		}
		return null;
	}
}
