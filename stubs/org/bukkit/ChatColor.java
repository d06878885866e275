// Stand-in for the Bukkit API; its console shows no colours.
package org.bukkit;

public enum ChatColor {
	RED, GOLD;

	public String toString() {
		return "";
	}
}
