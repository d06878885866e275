/*
 * Implements the /testvote command: after a permission check, it parses a player name and optional
 * "ip:" and "service:" tokens. It builds a Votifier vote from them and fires it as a VotifierEvent
 * through the server's plugin manager, so that listeners react as if a real vote had arrived.
 */
package com.zendavel.testvote;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTestVote implements CommandExecutor {

	TestVote plugin;

	public CommandTestVote(TestVote instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("testvote.send")) {

			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Syntax: /testvote <player> [options]");
				sender.sendMessage(ChatColor.RED + "Additional options: \"service:<serviceName>\" and \"ip:<voterIP>\"");
				return true;
			} else if (args.length == 1) {
				sendVote(args[0], null, null);
				sender.sendMessage(ChatColor.GOLD + "Test vote sent!");
				return true;
			} else {
				String service = null;
				String ip = null;

				boolean unknown = false;

				// Each option may be given only once. A repeated ip or service token, or any other
				// word, is reported and stops parsing, and no vote is sent.
				for (int i = 1; i < args.length; i++) {
					if (args[i].toLowerCase().contains("ip:") && (ip == null)) {
						ip = args[i].replaceFirst("(?i)ip:", "");
					} else if (args[i].toLowerCase().contains("service:") && (service == null)) {
						service = args[i].replaceFirst("(?i)service:", "");
					} else {
						sender.sendMessage(ChatColor.RED + "Unknown token: " + args[i]);
						unknown = true;
						break;
					}
				}

				if (!unknown) {
					sendVote(args[0], service, ip);
					sender.sendMessage(ChatColor.GOLD + "Test vote sent!");
				}
				return true;
			}

		} else {
			sender.sendMessage(ChatColor.RED + "You don't have permission for that.");
			return true;
		}
	}

	private void sendVote(String user, String service, String ip) {
		Vote vote = new Vote();

		vote.setUsername(user);

		if (service != null) {
			vote.setServiceName(service);
		}

		if (ip != null) {
			vote.setAddress(ip);
		} else {
			// Without an ip option, the vote address defaults to the loopback address.
			vote.setAddress("127.0.0.1");
		}

		// The timestamp is the current epoch time in milliseconds, stored as text.
		vote.setTimeStamp(String.valueOf(System.currentTimeMillis()));

		VotifierEvent event = new VotifierEvent(vote);
		plugin.getServer().getPluginManager().callEvent(event);
	}
}
