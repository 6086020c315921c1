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
		instance = this;
		FileManager.setup();
		new CommandListener();
		new DeathListener();
		new OtherListener();
		new SignListener();
		getCommand("1vs1").setExecutor(this);
		SignHandler.loadSigns();
		SignHandler.startSignListener();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		String english = "/1vs1 join <map> | leave | lobby", german = english;
		if(args.length > 1 && args[0].equalsIgnoreCase("join")){
			Integer id = FileManager.getMapID(args[1]);
			if(id == null){
				english = "This map doesnt exist!";
				german = "Diese Map existiert nicht!";
			}else if(GameManager.isInAGame(p) || GameManager.isInAQueue(p)){
				english = "You are in a queue or a fight!";
				german = "Du bist in einer Warteschlange oder im Kampf!";
			}else if(GameManager.isInGame(id)){
				english = "There is a fight in this arena!";
				german = "In dieser Arena wird gekämpft!";
			}else{
				GameManager.join(p, id);
				return true;
			}
		}else if(args.length > 0 && args[0].equalsIgnoreCase("leave")){
			GameManager.leaveQueue(p);
			english = "You left the queue.";
			german = "Du hast die Warteschlange verlassen.";
		}else if(args.length > 0 && args[0].equalsIgnoreCase("lobby")){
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
