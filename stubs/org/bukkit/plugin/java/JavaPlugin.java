// Stand-in for the Bukkit API and the server: the plugin is its own server and console; main starts it.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin implements CommandSender {

	private static final Properties description = new Properties();

	private final Command command = new Command();

	public void onEnable() {
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void callEvent(Object event) {
		System.out.println(event);
	}

	/**
	 * Ignores the permission name, unlike Bukkit; only the deop system property decides.
	 */
	public boolean hasPermission(String permission) {
		return !Boolean.getBoolean("deop");
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Command getCommand(String name) {
		return description.containsKey(name) ? command : null;
	}

	public static void main(String[] args) throws Exception {
		// Reads plugin.yml as flat Properties rather than parsing YAML as Bukkit does.
		description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		plugin.getCommand(args[0]).execute(plugin, args[0], Arrays.copyOfRange(args, 1, args.length));
	}
}
