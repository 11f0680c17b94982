// Stand-in for the Bukkit API's event of a command that a player typed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent{

	Player p; String msg; boolean c;
	public PlayerCommandPreprocessEvent(Player p, String msg){ this.p = p; this.msg = msg; }

	public Player getPlayer(){ return p; }
	public String getMessage(){ return msg; }
	public void setCancelled(boolean c){ this.c = c; }
	public boolean isCancelled(){ return c; }
}
