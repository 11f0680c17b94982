// Stand-in for the Bukkit API's configuration: the top-level keys of config.yml.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration{

	public Map<String, Object> map = new LinkedHashMap<>();
	Map<String, Object> def = new LinkedHashMap<>();

	public void addDefault(String k, Object v){ def.put(k, v); }
	public FileConfiguration options(){ return this; }
	public void copyDefaults(boolean b){ if(b) def.forEach(map::putIfAbsent); }
	public boolean contains(String k){ return map.containsKey(k); }
	public List<String> getStringList(String k){ return new ArrayList<>((List<String>) map.get(k)); }
	public String getString(String k){ return Objects.toString(map.get(k), null); }
	/**
	 * A missing key throws here, whereas Bukkit's getInt returns 0.
	 */
	public int getInt(String k){ return ((Number) map.get(k)).intValue(); }
	public void set(String k, Object v){ map.put(k, v); }
}
