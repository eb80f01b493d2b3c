/*
 * Checks the game rule helpers in Methods on a fresh GameRules: reading an int rule with a default
 * and bounds, and validating a rule by writing a corrected value back.
 */
package cylatec.api;

import static org.junit.Assert.*;

import net.minecraft.world.GameRules;

import org.junit.Test;

public class MethodsTest {

	@Test
	public void boundedReaderCreatesMissingRuleClampsAndFallsBack() {
		GameRules rules = new GameRules();
		// A missing rule is created with the default, and the default is returned as is, even
		// though 250 lies above the maximum of 100.
		assertEquals(250, Methods.getGameruleIntBounded(rules, "maxmissiles", 250, 0, 100));
		assertEquals("250", rules.func_82767_a("maxmissiles"));
		rules.func_82764_b("maxmissiles", "15");
		// A stored 15 is clamped to 10 on read, but the stored text stays 15.
		assertEquals(10, Methods.getGameruleIntBounded(rules, "maxmissiles", 250, 0, 10));
		assertEquals("15", rules.func_82767_a("maxmissiles"));
		rules.func_82764_b("maxmissiles", "-5");
		// Below the minimum the read gives the minimum.
		assertEquals(0, Methods.getGameruleIntBounded(rules, "maxmissiles", 250, 0, 10));
		rules.func_82764_b("maxmissiles", "abc");
		// Text that is not a number gives the default.
		assertEquals(250, Methods.getGameruleInt(rules, "maxmissiles", 250));
	}

	@Test
	public void validatorWritesCorrectedValueBack() {
		GameRules rules = new GameRules();
		// validateGameruleInt returns false whenever it had to write: here the rule was missing
		// and gets 10.
		assertFalse(Methods.validateGameruleInt(rules, "maxpowerbombs", 10, 0, 20));
		assertEquals("10", rules.func_82767_a("maxpowerbombs"));
		// A value in range returns true.
		assertTrue(Methods.validateGameruleInt(rules, "maxpowerbombs", 10, 0, 20));
		rules.func_82764_b("maxpowerbombs", "-5");
		// Out-of-range values are written back clamped, -5 to 0 and 99 to 20, and text that is not
		// a number is replaced by the default.
		assertFalse(Methods.validateGameruleInt(rules, "maxpowerbombs", 10, 0, 20));
		assertEquals("0", rules.func_82767_a("maxpowerbombs"));
		rules.func_82764_b("maxpowerbombs", "99");
		assertFalse(Methods.validateGameruleInt(rules, "maxpowerbombs", 10, 0, 20));
		assertEquals("20", rules.func_82767_a("maxpowerbombs"));
		rules.func_82764_b("maxpowerbombs", "abc");
		assertFalse(Methods.validateGameruleInt(rules, "maxpowerbombs", 10, 0, 20));
		assertEquals("10", rules.func_82767_a("maxpowerbombs"));
	}
}
