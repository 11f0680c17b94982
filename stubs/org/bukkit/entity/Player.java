// Stand-in for the Bukkit API's player: a name and an op flag; ops have every permission.
package org.bukkit.entity;

public class Player{

	String name;
	public boolean op;
	public Player(String name){ this.name = name; }

	public String getName(){ return name; }
	public boolean hasPermission(String p){ return op; }
	public void sendMessage(String m){ System.out.println("[to " + name + "] " + m); }
}
