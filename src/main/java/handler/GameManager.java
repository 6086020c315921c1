/*
 * Pairs players per map. The first join for a map id waits in queue. The second join pulls that
 * player out and records both in fight under the id. It then saves their inventories, sends them
 * to Spawn1 and Spawn2, and starts a countdown that stays in schedulers until it ends. Callers
 * check isInGame and isInAQueue before join, and entries in fight are not removed here.
 */
package handler;

import java.util.HashMap;
import java.util.Map;

import main.FileManager;
import main.Main;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class GameManager {

	public static Map<Integer, Player[]> fight = new HashMap<>();
	public static Map<Integer, BukkitRunnable> schedulers = new HashMap<>();
	private static Map<Integer, Player> queue = new HashMap<>();
	
	public static boolean isInAGame(Player p){
		return getGame(p) != null;
	}
	
	public static Integer getGame(Player p){
		// Scans every fight and returns null when p is in none.
		for(Integer id : fight.keySet()){
			if(fight.get(id)[0] == p || fight.get(id)[1] == p){
				return id;
			}
		}
		return null;
	}
	
	public static Integer getOpponentID(Player p){
		// Gives the index of the other player in p's pair, not a map id: 1 when p is at index 0,
		// otherwise 0. p must be in a fight.
		return fight.get(getGame(p))[0] == p ? 1 : 0;
	}
	
	public static boolean isInGame(Integer id){
		return fight.containsKey(id);
	}
	
	public static boolean hasQueue(Integer id){
		return queue.containsKey(id);
	}
	
	public static boolean isInAQueue(Player p){
		return queue.containsValue(p);
	}
	
	public static void leaveQueue(Player p){
		queue.values().remove(p);
	}
	
	public static void join(Player p, Integer id){
		if(!hasQueue(id)){
			queue.put(id, p);
			p.sendMessage(FileManager.getPrefix()+(FileManager.isEnglish() ? "You are waiting in the queue of " : "Du wartest in der Warteschlange von ")+FileManager.getMapName(id));
			return;
		}
		Player[] pa = {queue.remove(id), p};
		fight.put(id, pa);
		for(int i = 0; i < 2; i++){
			EquipmentManager.save(pa[i]);
			pa[i].teleport(FileManager.getLocation("Maps."+id+".Spawn"+(i+1)));
		}
		BukkitRunnable countdown = new BukkitRunnable(){
			int count = 3;

			@Override
			public void run() {
				for(Player pl : pa){
					pl.sendMessage(FileManager.getPrefix()+(FileManager.isEnglish() ? "The fight starts in " : "Der Kampf beginnt in ")+count);
				}
				// Sends 3, 2 and 1 on the runs at ticks 0, 20 and 40, then cancels itself.
				if(--count == 0){
					cancel();
					schedulers.remove(id);
				}
			}
			
		};
		schedulers.put(id, countdown);
		countdown.runTaskTimer(Main.instance, 0L, 20L);
	}
}
