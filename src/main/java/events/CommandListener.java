/*
 * Blocks commands from players who are in a fight, except those starting with "/1vs1" that don't
 * mention "lobby". The player is told why in English or German, depending on the configured
 * language.
 */
package events;

import handler.GameManager;

import main.FileManager;
import main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener{

	public CommandListener(){
		// Registering in the constructor means that creating an instance is all it takes to start
		// receiving command events.
		Main.instance.getServer().getPluginManager().registerEvents(this, Main.instance);
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		if(GameManager.isInAGame(p)){
			// The check is case-sensitive and only looks at the prefix, so "/1VS1 leave" is
			// cancelled while "/1vs1xyz" passes.
			if(!e.getMessage().startsWith("/1vs1")){
				e.setCancelled(true);
				if(FileManager.isEnglish()){
					p.sendMessage(FileManager.getPrefix()+"You cant do this inGame!");
				}else{
					p.sendMessage(FileManager.getPrefix()+"Du darfst in der Arena nur 1vs1 Commands ausführen!");
				}
			}else{
				// The "lobby" check matches anywhere in the message, so "/1vs1 join lobbyarena" is
				// also blocked during a fight.
				if(e.getMessage().contains("lobby")){
					e.setCancelled(true);
					if(FileManager.isEnglish()){
						p.sendMessage(FileManager.getPrefix()+"You cant do this inGame!");
					}else{
						p.sendMessage(FileManager.getPrefix()+"Du kannst dich im Kampf nicht teleportieren!");
					}
					
				}
			}
			}
		}
	}
