// Stand-in for the Bukkit API's event listener mark.
package org.bukkit.event;

public interface Listener{}
