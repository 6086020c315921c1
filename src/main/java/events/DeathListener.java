/*
 * When a fighting player dies, the opponent is announced as winner along with their remaining
 * health, and the fight record is dropped. The loser is then respawned at the winner's position. A
 * delayed task returns both players to the lobby with their equipment restored, and both are
 * shielded from damage until then.
 */
package events;

import handler.EquipmentManager;
import handler.GameManager;

import main.FileManager;
import main.HealthGetter;
import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class DeathListener implements Listener{
	
	public DeathListener(){
		Main.instance.getServer().getPluginManager().registerEvents(this, Main.instance);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		Player p = e.getEntity();
		if(GameManager.isInAGame(p)){
			Integer id = GameManager.getGame(p);
			// The opponent index picks the winner out of the fight's player array, and the same
			// index is reused in the delayed task.
			Player[] pa = GameManager.fight.get(id);
			Integer enemy = GameManager.getOpponentID(p);
			// A null death message suppresses the default broadcast, and clearing drops and
			// experience leaves nothing lying in the arena.
			e.setDeathMessage(null);
			e.setDroppedExp(0);
			e.getDrops().clear();
			if(FileManager.isEnglish()){
				Bukkit.broadcastMessage(FileManager.getPrefix()+pa[enemy].getName()+" won in the arena "+FileManager.getMapName(id)+" against "+p.getName()+"! "+HealthGetter.getHealthCount(pa[enemy].getHealth()));
			}else{
				Bukkit.broadcastMessage(FileManager.getPrefix()+"Der Spieler "+pa[enemy].getName()+" hat in der Arena "+FileManager.getMapName(id)+" gegen "+p.getName()+" gewonnen! "+HealthGetter.getHealthCount(pa[enemy].getHealth()));
			}
			// The fight entry is removed at once, while the delayed task keeps its own references
			// to both players.
			GameManager.fight.remove(id);
			// 1200 ticks is one minute at 20 ticks per second, well beyond the 100-tick delay
			// below, which resets both players to zero.
			pa[enemy].setNoDamageTicks(1200);
			p.setNoDamageTicks(1200);
			p.spigot().respawn();
			p.teleport(pa[enemy].getLocation());
			// 100 ticks is five seconds at 20 ticks per second.
			new BukkitRunnable(){

				@Override
				public void run() {
					p.teleport(FileManager.getLobby());
					pa[enemy].teleport(FileManager.getLobby());
					EquipmentManager.restore(p);
					EquipmentManager.restore(pa[enemy]);
					pa[enemy].setNoDamageTicks(0);
					p.setNoDamageTicks(0);
				}
				
			}.runTaskLater(Main.instance, 100L);
			
		}
	}
}
