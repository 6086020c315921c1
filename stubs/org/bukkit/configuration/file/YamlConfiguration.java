// Bukkit stand-in
package org.bukkit.configuration.file;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{
	public static YamlConfiguration loadConfiguration(File f){
		YamlConfiguration c = new YamlConfiguration();
		try{if(new Yaml().load(Files.readString(f.toPath())) instanceof Map m) c.root = m;} catch(Exception e){}
		return c;
	}
}
