/*
 * Caps how much money each player without the paylimit.nolimit permission may send per day through
 * configured commands. onEnable fills config defaults and registers the listener. When a typed
 * command's first word matches the list, onPreCommand first calls checkDate, which zeroes every
 * player file once the stored day differs from today, then reads the amount with getMoney. If that
 * amount plus the player's stored total exceeds MaxMoney, the command is cancelled; otherwise the
 * new total is written through PlayerManager.
 */
package me.VelnoBex.PayLimit;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public static Main instance;
	String tag = ChatColor.BLACK + "[" + ChatColor.GOLD + "PayLimit" + ChatColor.BLACK + "] " + ChatColor.WHITE;
	
	@Override
	public void onEnable(){
		instance = this;
		List<String> arr = getListOfCommands();
		// The default list is the saved list plus pay, and copyDefaults only fills keys missing
		// from the config.
		arr.add("pay");
		getConfig().addDefault("Commands", arr);
		getConfig().addDefault("Day", PlayerManager.getTime());
		getConfig().addDefault("MaxMoney", 50000);
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public List<String> getListOfCommands(){
		if(getConfig().contains("Commands")){
			return getConfig().getStringList("Commands");
		}
		return new ArrayList<String>();
	}
	
	public void checkDate(){
		// Any change of day or month string triggers the reset before the current command is
		// counted.
		if(!getConfig().getString("Day").equalsIgnoreCase(PlayerManager.getTime())){
			for(File f : PlayerManager.getAllPlayerFiles())
			{
				try{
					BufferedWriter bw = new BufferedWriter(new FileWriter(f));
					bw.write("0");
					bw.flush();
					bw.close();
				}catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			getConfig().set("Day", PlayerManager.getTime());
			saveConfig();
		}
	}

	@EventHandler
	public void onPreCommand(PlayerCommandPreprocessEvent e){
		if(!e.getPlayer().hasPermission("paylimit.nolimit")){
			for(String cmd : getListOfCommands()){
				// Strips every slash and takes the first space-separated word, so "/pay Bob 100"
				// matches "pay".
				if(e.getMessage().replaceAll("\\/", "").split(" ")[0].equalsIgnoreCase(cmd)){
					checkDate();
					// Negative amounts count as zero, so "/pay Bob -5" adds nothing to the total.
					int amount = Math.max(getMoney(e.getMessage()), 0);
					int current = new PlayerManager(e.getPlayer()).getCurrentMoney();
					// The long cast keeps the sum from overflowing int before the comparison.
					if((long) amount + current > getConfig().getInt("MaxMoney")){
						e.setCancelled(true);
						e.getPlayer().sendMessage(tag + "You can't pass the paylimit!");
					}else{
						new PlayerManager(e.getPlayer()).setCurrentMoney(amount + current);
					}
				}
			}
		}
	}
	
	public int getMoney(String cmd){
		for(String s : cmd.split(" ")){
			// The first token that is an integer after dropping a trailing decimal part wins;
			// "12.5" becomes "12", passes, and is rounded up to 13.
			if(isInteger(s.replaceFirst("\\.\\d*$", "")))return (int) Math.ceil(Double.parseDouble(s));
		}
		return 0;
	}
	
	public static boolean isInteger(String s) {
	    try {
	        Integer.parseInt(s);
	    } catch(NumberFormatException e) {
	        return false;
	    }
	    // only got here if we didn't return false
	    return true;
	}

}
