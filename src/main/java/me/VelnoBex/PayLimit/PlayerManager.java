/*
 * Keeps each player's running daily total as one integer in a per-player .yml file in the plugin
 * data folder. The constructor picks the file and writes 0 when it is newly created;
 * getCurrentMoney reads it and setCurrentMoney overwrites it. getTime yields the day key and
 * getAllPlayerFiles lists the files the daily reset clears.
 */
package me.VelnoBex.PayLimit;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerManager {

	File f;
	Player p;
	public PlayerManager(Player p){
		this.p = p;
		// A name equal to config in any case gets a leading dash, e.g. "Config" becomes
		// "-Config.yml", so it cannot overwrite config.yml.
		f = new File(Main.instance.getDataFolder(), p.getName().replaceFirst("(?i)^config$", "-$0") + ".yml");
		try {
			if(f.createNewFile()){
				setCurrentMoney(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static String getTime(){
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from zero and no year is included, so 5 March gives "5/2".
		return c.get(Calendar.DATE) + "/" + c.get(Calendar.MONTH);
	}
	
	public static List<File> getAllPlayerFiles(){
		List<File> pf = new ArrayList<>();
		for(File f : Main.instance.getDataFolder().listFiles()){
			if(!f.getName().equalsIgnoreCase("config.yml") && f.getName().endsWith(".yml")){
				pf.add(f);
			}
		}
		return pf;
	}
	
	public void setCurrentMoney(int i){
		try{
			BufferedWriter bw = new BufferedWriter(new FileWriter(f));
			// FileWriter without the append flag truncates, so the file only ever holds the latest
			// value.
			bw.append(i + "");
			bw.flush();
			bw.close();
		}catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public int getCurrentMoney(){
		try
		{
		    BufferedReader br = new BufferedReader(new FileReader(f));
		    // An empty or non-numeric file falls through to return 0.
		    int i = Integer.parseInt(br.readLine());
		    br.close();
		    return i;
		}catch (NumberFormatException | IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
}
