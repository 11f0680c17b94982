// Stand-in for the Bukkit API's chat colours.
package org.bukkit;

public enum ChatColor{
	BLACK('0'), GOLD('6'), WHITE('f');

	char c;
	ChatColor(char c){ this.c = c; }

	public String toString(){ return "\u00a7" + c; }
}
