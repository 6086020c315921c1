/*
 * Plugin entry point: onEnable sets instance, loads the config, registers the listeners, binds the
 * 1vs1 command to this class and starts the sign updater. onCommand handles join <map>, leave and
 * lobby, and otherwise answers with the usage line in the configured language.
 */
package main;

import events.CommandListener;
import events.DeathListener;
import events.OtherListener;
import events.SignHandler;
import events.SignListener;
import handler.GameManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main instance;
	
	@Override
	public void onEnable(){
		// Must come before FileManager.setup, whose static file field reads instance.
		instance = this;
		FileManager.setup();
		new CommandListener();
		new DeathListener();
		new OtherListener();
		new SignListener();
		getCommand("1vs1").setExecutor(this);
		SignHandler.loadSigns();
		SignHandler.startSignUpdater();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		// The arguments are rejoined so map names may hold spaces: join My Map looks up "My Map".
		String english = "/1vs1 join <map> | leave | lobby", german = english, line = String.join(" ", args);
		if(line.startsWith("join ")){
			Integer id = FileManager.getMapID(line.substring(5));
			if(id == null){
				english = "This map doesnt exist!";
				german = "Diese Map existiert nicht!";
			}else if(GameManager.isInAGame(p) || GameManager.isInAQueue(p) || GameManager.isInGame(id)){
				english = "You cant join now!";
				german = "Du kannst gerade nicht beitreten!";
			}else{
				GameManager.join(p, id);
				return true;
			}
		}else if(line.equals("leave")){
			GameManager.leaveQueue(p);
			english = "You left the queue.";
			german = "Du hast die Warteschlange verlassen.";
		}else if(line.equals("lobby")){
			p.teleport(FileManager.getLobby());
			return true;
		}
		if(FileManager.isEnglish()){
			p.sendMessage(FileManager.getPrefix()+english);
		}else{
			p.sendMessage(FileManager.getPrefix()+german);
		}
		return true;
	}
}
