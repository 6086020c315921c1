/*
 * Handles right clicks on signs. If the first line contains the prefix, the player runs leave or
 * join with the map name from line two. A "1vs1l" sign becomes a leave sign. An operator clicking
 * a "1vs1j" sign registers it as that map's join sign, once the map is confirmed to exist and has
 * no sign yet.
 */
package events;

import main.FileManager;
import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignListener implements Listener {

	public SignListener() {
		Main.instance.getServer().getPluginManager().registerEvents(this, Main.instance);
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block b = e.getClickedBlock();
			if (b.getState() instanceof Sign) {
				Sign s = (Sign) b.getState();
				// Colour codes are stripped from both sides, so a coloured prefix still matches
				// the text written by the sign updater.
				if (ChatColor.stripColor(s.getLine(0)).contains(ChatColor.stripColor(FileManager.getPrefix()))) {
					if(FileManager.isEnglish()){
						if(s.getLine(1).contains("Leave")){
							p.performCommand("1vs1 leave");
						}else{
							// The stripped second line is the map name, so "§bDesert" runs "1vs1
							// join Desert".
							p.performCommand("1vs1 join "+ChatColor.stripColor(s.getLine(1)));
						}
					}else{
						if(s.getLine(1).contains("Verlassen")){
							p.performCommand("1vs1 leave");
						}else{
							p.performCommand("1vs1 join "+ChatColor.stripColor(s.getLine(1)));
						}
					}
					
				}

				// The line is only rewritten here. On later clicks the sign carries the prefix and
				// the first branch sends the leave command.
				if (s.getLine(0).contains("1vs1l")) {
					if (FileManager.isEnglish()) {
						s.setLine(0, FileManager.getPrefix());
						s.setLine(1, "§cLeave");
						s.update();
					} else {
						s.setLine(0, FileManager.getPrefix());
						s.setLine(1, "§cVerlassen");
						s.update();
					}
				}

				// Line two must hold the exact map name. Non-operators who click a "1vs1j" sign
				// get no response from this branch.
				if (s.getLine(0).contains("1vs1j") && p.isOp()) {
					String name = s.getLine(1);
					if(!FileManager.isMapExisting(name)){
						// A sign naming an unknown map is removed by replacing its block with air.
						b.setType(Material.AIR);
						if(FileManager.isEnglish()){
							p.sendMessage(FileManager.getPrefix()+"This map doesnt exist!");
						}else{
							p.sendMessage(FileManager.getPrefix()+"Diese Map existiert nicht!");
						}
						return;
					}
					if(SignHandler.isSignExisting(FileManager.getMapID(name))){
						if(FileManager.isEnglish()){
							p.sendMessage(FileManager.getPrefix()+"There is a sign for the map already!");
						}else{
							p.sendMessage(FileManager.getPrefix()+"Ein Schild existiert bereits für diese Map!");
						}
						return;
					}
					// addSign persists the location and restarts the plugin. The sign text itself
					// is filled in later by the updater task.
					SignHandler.addSign(b.getLocation(), FileManager.getMapID(name));
					s.update();
					if(FileManager.isEnglish()){
						p.sendMessage(FileManager.getPrefix()+"Sign created!");
					}else{
						p.sendMessage(FileManager.getPrefix()+"Schild erstellt!");
					}

				}
			}
		}
	}
}
