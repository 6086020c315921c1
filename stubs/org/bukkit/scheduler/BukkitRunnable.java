// Stand-in
package org.bukkit.scheduler;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
public abstract class BukkitRunnable implements Runnable{
	public long next, period;
	public void runTaskLater(JavaPlugin p, long delay){runTaskTimer(p, delay, 0);}
	public void runTaskTimer(JavaPlugin p, long delay, long period){next = Server.tick + delay; this.period = period; Server.tasks.add(this);}
	/**
	 * An unscheduled runnable is ignored here, while Bukkit's cancel throws IllegalStateException
	 * for it.
	 */
	public void cancel(){Server.tasks.remove(this);}
}
