// Stand-in: server and console
package org.bukkit;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;
public class Server{
	public static long tick;
	public static List<BukkitRunnable> tasks = new ArrayList<>();
	public static Map<String, Command> commands = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Player> players = new HashMap<>();
	static String[] a;
	/**
	 * Returns itself here, while Bukkit's getPluginManager returns a separate PluginManager.
	 */
	public Server getPluginManager(){return this;}
	public void registerEvents(Listener l, JavaPlugin p){listeners.add(l);}
	/**
	 * Clears the listeners and tasks of all plugins, where Bukkit removes only that plugin's.
	 */
	public void disablePlugin(JavaPlugin p){listeners.clear(); tasks.clear();}
	public void enablePlugin(JavaPlugin p){p.onEnable();}
	static Block block(int i){return new Location(new World("world"), Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2])).getBlock();}
	static boolean fire(Event e, Player p, Block b) throws Exception{
		e.player = p;
		e.block = b;
		// Calls handlers in registration order and ignores priority, unlike Bukkit.
		for(Listener l : new ArrayList<>(listeners)) for(Method m : l.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
		System.out.println(a[0] + (e.cancelled ? " cancelled" : " passed"));
		return !e.cancelled;
	}
	/**
	 * Bukkit's Server has no main. Here each stdin line names one action, such as firing an event,
	 * setting player state or advancing ticks.
	 */
	public static void main(String[] args) throws Exception{
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new java.io.File("plugins", (String) yml.get("name"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String line = in.nextLine();
			a = line.split(" ");
			Player p = players.computeIfAbsent(a[1], Player::new);
			switch(a[0]){
				case "cmd" -> {
					var e = new PlayerCommandPreprocessEvent();
					e.message = line.split(" ", 3)[2];
					if(fire(e, p, null)) p.performCommand(e.message.substring(1));
				}
				case "place" -> {
					Block b = block(2);
					if(fire(new BlockPlaceEvent(), p, b)) b.setType(Material.OAK_SIGN);
					for(int i = 5; i < a.length && b.lines != null; i++) b.lines[i - 5] = a[i];
				}
				case "click" -> fire(new PlayerInteractEvent(), p, block(2));
				case "break" -> {if(fire(new BlockBreakEvent(), p, block(2))) block(2).setType(Material.AIR);}
				case "drop" -> fire(new PlayerDropItemEvent(), p, null);
				case "pickup" -> fire(new PlayerPickupItemEvent(), p, null);
				case "quit" -> fire(new PlayerQuitEvent(), p, null);
				case "die" -> {
					var e = new PlayerDeathEvent();
					e.drops = new ArrayList<>(p.items);
					e.message = a[1] + " died";
					fire(e, p, null);
					p.items.clear();
					System.out.println("drops " + e.drops);
					if(e.message != null) Bukkit.broadcastMessage(e.message);
				}
				case "op" -> p.op = true;
				case "give" -> p.items.add(new ItemStack(a[2]));
				case "hurt" -> p.health = Double.parseDouble(a[2]);
				case "show" -> System.out.println(a[1] + " at " + p.location + " " + p.health + " " + p.items);
				case "look" -> System.out.println(block(1).lines == null ? "AIR" : String.join(" | ", block(1).lines));
				case "tick" -> {
					for(int i = Integer.parseInt(a[1]); i > 0; i--){
						tick++;
						for(BukkitRunnable t : new ArrayList<>(tasks)) if(t.next <= tick){
							if(t.period > 0) t.next += t.period; else tasks.remove(t);
							t.run();
						}
					}
				}
			}
		}
	}
}
