// Stand-in
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
public class FileConfiguration{
	Map root = new LinkedHashMap();
	static Object key(Map m, String k){for(Object o : m.keySet()) if(k.equals(o.toString())) return o; return k;}
	public static FileConfiguration loadConfiguration(File f){var c = new YamlConfiguration(); try{c.root = new Yaml().load(Files.readString(f.toPath()));}catch(Exception e){} return c;}
	public FileConfiguration options(){return this;}
	public void copyDefaults(boolean copy){}
	public void header(String h){}
	public Object get(String path){Object o = root; for(String k : path.split("\\.")) o = o instanceof Map m ? m.get(key(m, k)) : null; return o;}
	public String getString(String path){return Objects.toString(get(path), null);}
	public boolean isString(String path){return get(path) instanceof String;}
	public double getDouble(String path){return get(path) instanceof Number n ? n.doubleValue() : 0;}
	public boolean getBoolean(String path){return Boolean.TRUE.equals(get(path));}
	/**
	 * Writes the value into the data when it is absent, unlike Bukkit, which keeps defaults apart
	 * and saves them only with copyDefaults(true).
	 */
	public void addDefault(String path, Object value){if(get(path) == null) set(path, value);}
	public void set(String path, Object value){
		String[] k = path.split("\\.");
		Map m = root;
		for(int i = 0; i < k.length - 1; i++) m = (Map) m.compute(key(m, k[i]), (x, c) -> c instanceof Map ? c : new LinkedHashMap());
		m.compute(key(m, k[k.length - 1]), (x, c) -> value);
	}
	public void save(File f) throws IOException{f.getParentFile().mkdirs(); Files.writeString(f.toPath(), new Yaml().dump(root));}
}
