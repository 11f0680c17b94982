// Stand-in for the Bukkit server: loads the plug-in of plugin.yml and feeds it console commands.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{

	List<Listener> ls = new ArrayList<>();

	public Server getPluginManager(){ return this; }
	public void registerEvents(Listener l, JavaPlugin p){ ls.add(l); }

	public void callEvent(Object e){
		for(Listener l : ls) for(Method m : l.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class)) try{
				m.invoke(l, e);
			}catch (ReflectiveOperationException x){
				x.printStackTrace();
			}
	}

	public static void main(String[] args) throws Exception{
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		Server s = new Server();
		((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).enable(s, new File("plugins", yml.getProperty("name")));
		Map<String, Player> ps = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.trim().split(" ", 2);
			if(w.length < 2) continue;
			boolean op = w[0].equals("op");
			Player p = ps.computeIfAbsent(w[op ? 1 : 0], Player::new);
			if(op){
				p.op = true;
				System.out.println(p.getName() + " is an op");
				continue;
			}
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, w[1]);
			s.callEvent(e);
			System.out.println(p.getName() + ": " + w[1] + (e.isCancelled() ? " was refused" : " ran"));
		}
	}
}
