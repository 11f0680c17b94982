/*
 * Drives Main through the stub Server, sending a player's commands as events and reading refusal
 * as cancellation, to check a daily pay cap, that ops bypass it, and how the stored Day resets
 * totals.
 */
package me.VelnoBex.PayLimit;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest{

	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Server s;
	Player p = new Player("alice");

	Main start(){
		Main m = new Main();
		m.enable(s = new Server(), tmp.getRoot());
		return m;
	}

	boolean ran(String cmd){
		PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, cmd);
		s.callEvent(e);
		return !e.isCancelled();
	}

	@Test public void limitsPayments(){
		start();
		assertTrue(ran("/pay bob 30000"));
		assertTrue(ran("/pay bob"));
		assertTrue(ran("/msg bob 90000"));
		// 30000 on top of the earlier 30000 is refused, while 20000 brings the total to exactly
		// 50000 and passes, and 0.5 more is then refused.
		assertFalse(ran("/pay bob 30000"));
		assertTrue(ran("/pay bob 20000"));
		assertFalse(ran("/pay bob 0.5"));
	}

	@Test public void opsHaveNoLimit(){
		start();
		p.op = true;
		assertTrue(ran("/pay bob 90000"));
	}

	@Test public void newDayResetsTotals(){
		Main m = start();
		Calendar c = Calendar.getInstance();
		assertEquals(c.get(Calendar.DATE) + "/" + c.get(Calendar.MONTH), m.getConfig().getString("Day"));
		assertTrue(ran("/pay bob 50000"));
		m.getConfig().set("Day", "0/0");
		m.saveConfig();
		assertTrue(ran("/pay bob 50000"));
		// A new Main on the same folder is still expected to count the last 50000, so even 1 more
		// is refused.
		start();
		assertFalse(ran("/pay bob 1"));
	}
}
