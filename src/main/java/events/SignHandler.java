/*
 * Saves one sign per map id in signs.yml as a world name plus x, y and z under that id. These are
 * mirrored into a map from block location to map id. A repeating task rewrites each tracked sign
 * with the prefix, the map name and a status line. Adding or removing a sign saves the file,
 * reloads the map, then disables and re-enables the plugin.
 */
package events;

import handler.GameManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import main.FileManager;
import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public class SignHandler {

	/**
	 * The file is opened when the class is first used, so Main.instance must already be set by
	 * then.
	 */
	private static File file = new File(Main.instance.getDataFolder(), "signs.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	/**
	 * Keys come from saved block locations, so a block's getLocation() finds its entry when that
	 * sign block is broken.
	 */
	public static Map<Location, Integer> signs = new HashMap<Location, Integer>();
	
	public static void addSign(Location loc, Integer id){
		cfg.options().copyDefaults(true);
		cfg.options().header("|| SIGN CONFIGURATION OF 1VS1 BY SAMPLEDEV ||");
		
		// The id is used as the path prefix, so id 3 is stored under "3.w", "3.x", "3.y" and
		// "3.z".
		cfg.set(id+".w", loc.getWorld().getName());
		cfg.set(id+".x", loc.getX());
		cfg.set(id+".y", loc.getY());
		cfg.set(id+".z", loc.getZ());
		
		saveConfig();
		loadSigns();
		Main.instance.getServer().getPluginManager().disablePlugin(Main.instance);
		Main.instance.getServer().getPluginManager().enablePlugin(Main.instance);
	}
	
	public static void removeSign(Integer id, Location loc){
		cfg.options().copyDefaults(true);
		cfg.options().header("|| SIGN CONFIGURATION OF 1VS1 BY SAMPLEDEV ||");
		
		// Setting each key to null deletes it, so isSignExisting returns false for that id
		// afterwards.
		cfg.set(id+".w", null);
		cfg.set(id+".x", null);
		cfg.set(id+".y", null);
		cfg.set(id+".z", null);
		
		saveConfig();
		// loadSigns only adds entries, so the old location has to be removed from the map
		// explicitly.
		signs.remove(loc);
		loadSigns();
		Main.instance.getServer().getPluginManager().disablePlugin(Main.instance);
		Main.instance.getServer().getPluginManager().enablePlugin(Main.instance);
	}
	
	public static void loadSigns(){
		// Only ids 0 to 98 are scanned, and only for maps that still exist.
		for(int i = 0; i < 99; i++){
			if(FileManager.isMapExisting(i)){
				if(isSignExisting(i)){
					// The world is looked up by the name saved in addSign.
					World w = Bukkit.getWorld(cfg.getString(i+".w"));
					double x = cfg.getDouble(i+".x");
					double y = cfg.getDouble(i+".y");
					double z = cfg.getDouble(i+".z");
					signs.put(new Location(w, x, y, z), i);
				}
			}
		}
	}
	
	private static void saveConfig(){
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			
		}
	}
	
	public static boolean isSignExisting(Integer id){
		// A sign counts as existing when a string world name is stored for the id.
		return cfg.isString(id+".w");
	}
	
	public static void startSignUpdater(){
		new BukkitRunnable(){

			@Override
			public void run() {
				// Locations whose block is no longer a sign are skipped but stay in the map.
				for(Location loc : signs.keySet()){
					Integer id = signs.get(loc);
					String name = FileManager.getMapName(id);
					if(loc.getBlock().getState() instanceof Sign){
						Sign s = (Sign) loc.getBlock().getState();
						s.setLine(0, FileManager.getPrefix());
						s.setLine(1, "§b"+name);
						if(FileManager.isEnglish()){
							// A running game takes priority over a queue, so a map with both shows
							// the in-game status.
							if(GameManager.isInGame(id)){
								s.setLine(2, "§cInGame");
							}else{
								if(GameManager.hasQueue(id)){
									s.setLine(2, "§aQueue");
								}else{
									s.setLine(2, "§eAt-rest");
								}
							}
						}else{
							if(GameManager.isInGame(id)){
								s.setLine(2, "§cIm Kampf");
							}else{
								if(GameManager.hasQueue(id)){
									s.setLine(2, "§aWarteschlange");
								}else{
									s.setLine(2, "§eLeerlauf");
								}
							}
						}
						
						s.update();
					}
				}
			}
			
		}.runTaskTimer(Main.instance, 20L, 7L);
	}
}
