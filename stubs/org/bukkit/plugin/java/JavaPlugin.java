// Stand-in
package org.bukkit.plugin.java;
import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.*;
public abstract class JavaPlugin{
	public File dataFolder;
	public File getDataFolder(){return dataFolder;}
	/**
	 * Gives a fresh Server object on each call, unlike Bukkit's single server.
	 */
	public Server getServer(){return new Server();}
	public Command getCommand(String name){return Server.commands.get(name);}
	public abstract void onEnable();
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){return false;}
}
