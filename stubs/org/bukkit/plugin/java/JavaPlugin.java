// Stand-in for the Bukkit API's plug-in base: its server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{

	Server s; File dir; FileConfiguration cfg;

	public abstract void onEnable();

	public void enable(Server s, File dir){ this.s = s; this.dir = dir; onEnable(); }

	public Server getServer(){ return s; }
	public File getDataFolder(){ return dir; }

	public FileConfiguration getConfig(){
		if(cfg == null){
			cfg = new FileConfiguration();
			File f = new File(dir, "config.yml");
			// Only the data folder's config.yml is read, whereas Bukkit also uses the config.yml
			// inside the plug-in jar as defaults.
			if(f.exists()) try(Reader r = new FileReader(f)){
				cfg.map.putAll(new Yaml().load(r));
			}catch (IOException e){
				e.printStackTrace();
			}
		}
		return cfg;
	}

	public void saveConfig(){
		dir.mkdirs();
		try(Writer w = new FileWriter(new File(dir, "config.yml"))){
			new Yaml().dump(getConfig().map, w);
		}catch (IOException e){
			e.printStackTrace();
		}
	}
}
