// Stand-in
package org.bukkit.block;
public class Sign{
	Block block;
	String[] lines;
	Sign(Block b){block = b; lines = b.lines.clone();}
	public String getLine(int i){return lines[i];}
	public void setLine(int i, String line){lines[i] = line;}
	/**
	 * Returns nothing, while Bukkit's update returns a boolean.
	 */
	public void update(){block.lines = lines;}
}
