// Stand-in
package org.bukkit.command;
import org.bukkit.plugin.java.JavaPlugin;
public class Command{
	public JavaPlugin executor;
	/**
	 * Takes only a JavaPlugin, unlike Bukkit's setExecutor, which takes any CommandExecutor.
	 */
	public void setExecutor(JavaPlugin e){executor = e;}
}
