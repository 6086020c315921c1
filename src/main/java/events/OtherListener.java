/*
 * Applies arena rules. Players in a fight can't drop or pick up items, and fight block breaking
 * and placing follow config switches. Operators who break a tracked sign unregister it. A player
 * who quits mid-fight ends the fight: its timer is cancelled and both players go back to the lobby
 * with equipment restored. Quitting also removes a player from any queue.
 */
package events;

import handler.EquipmentManager;
import handler.GameManager;

import main.FileManager;
import main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class OtherListener implements Listener{
	
	public OtherListener(){
		Main.instance.getServer().getPluginManager().registerEvents(this, Main.instance);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(GameManager.isInAGame(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		if(GameManager.isInAGame(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(GameManager.isInAGame(e.getPlayer())){
			// Setting cancelled to false when breaking is allowed also overrides a cancel set by
			// an earlier listener.
			if(FileManager.canBreak()){
				e.setCancelled(false);
			}else{
				e.setCancelled(true);
			}
		}
		// This also runs for players outside a fight. Only an uncancelled break by an operator on
		// a tracked sign location unregisters it.
		if(!e.isCancelled() && p.isOp() && SignHandler.signs.containsKey(e.getBlock().getLocation())){
			SignHandler.removeSign(SignHandler.signs.get(e.getBlock().getLocation()), e.getBlock().getLocation());
			if(FileManager.isEnglish()){
				p.sendMessage(FileManager.getPrefix()+"Sign removed.");
			}else{
				p.sendMessage(FileManager.getPrefix()+"Schild entfernt.");
			}
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		if(GameManager.isInAGame(e.getPlayer())){
			if(FileManager.canPlace()){
				e.setCancelled(false);
			}else{
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if(GameManager.isInAQueue(p)){
			GameManager.leaveQueue(p);
		}
		if(GameManager.isInAGame(p)){
			Integer id = GameManager.getGame(p);
			Integer enemy = GameManager.getOpponentID(p);
			Player[] pa = GameManager.fight.get(id);
			//Stop Game
			try {
				// Any exception here, such as having no scheduler for this id, is swallowed so
				// that the cleanup below still runs.
				GameManager.schedulers.get(id).cancel();
			}catch (Exception e2) {

				
			}
			GameManager.schedulers.remove(id);
			
			// The opponent is sent to the lobby and re-equipped before the quitting player, who is
			// still handled the same way.
			pa[enemy].teleport(FileManager.getLobby());
			if(FileManager.isEnglish()){
				pa[enemy].sendMessage(FileManager.getPrefix()+p.getName()+" left the fight!");
			}else{
				pa[enemy].sendMessage(FileManager.getPrefix()+p.getName()+" hat den Kampf verlassen!");
			}
			EquipmentManager.restore(pa[enemy]);
			
			p.teleport(FileManager.getLobby());
			EquipmentManager.restore(p);
			// The fight entry is dropped last, once both players have been returned.
			GameManager.fight.remove(id);
		}
	}
}
