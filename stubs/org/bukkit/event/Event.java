// Stand-in
package org.bukkit.event;
import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
public class Event{
	public Player player;
	public Block block;
	public String message;
	public boolean cancelled;
	public List<ItemStack> drops;
	public Player getPlayer(){return player;}
	public Player getEntity(){return player;}
	public Block getBlock(){return block;}
	public Block getClickedBlock(){return block;}
	/**
	 * Always RIGHT_CLICK_BLOCK here, while Bukkit reports the actual click action.
	 */
	public Action getAction(){return Action.RIGHT_CLICK_BLOCK;}
	public String getMessage(){return message;}
	public boolean isCancelled(){return cancelled;}
	public void setCancelled(boolean c){cancelled = c;}
	public List<ItemStack> getDrops(){return drops;}
	public void setDeathMessage(String m){message = m;}
	public void setDroppedExp(int exp){}
}
