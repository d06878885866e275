/*
 * Registers CommandTestVote as the testvote command's executor when the plugin is enabled.
 */
package com.zendavel.testvote;

import org.bukkit.plugin.java.JavaPlugin;

public class TestVote extends JavaPlugin {
	public void onEnable() {
		getCommand("testvote").setExecutor(new CommandTestVote(this));
	}
}
