/*
 * Runs the testvote command through the stub server's main with standard output captured. It
 * checks the printed vote and reply lines for valid votes, missing arguments, a repeated option
 * and a denied permission.
 */
package com.zendavel.testvote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class TestVoteTest {

	private static String run(String line) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		JavaPlugin.main(line.split(" "));
		System.setOut(console);
		// Drops the changing " time <digits>" part so the expected text stays fixed.
		return out.toString().replaceAll(" time \\d+", "");
	}

	@Test
	public void sendsVotes() throws Exception {
		assertEquals("Vote for Steve from null at 127.0.0.1\nTest vote sent!\n", run("testvote Steve"));
		assertEquals("Vote for Alex from Site at 1.2.3.4\nTest vote sent!\n", run("testvote Alex IP:1.2.3.4 Service:Site"));
	}

	@Test
	public void refuses() throws Exception {
		assertEquals("Syntax: /testvote <player> [options]\nAdditional options: \"service:<serviceName>\" and \"ip:<voterIP>\"\n", run("testvote"));
		assertEquals("Unknown token: ip:2\n", run("testvote Alex ip:1 ip:2 x"));
		// The stub denies permission while deop is true, and clearing it keeps later runs allowed.
		System.setProperty("deop", "true");
		assertEquals("You don't have permission for that.\n", run("testvote Steve"));
		System.clearProperty("deop");
	}
}
