/*
 * Runs the mod's chat commands through the host console as the operator "Player" and checks two
 * things: the reply text, and the game state each command changes. The reply is one line per
 * message, a translation key followed by its bracketed arguments. One host, player and world are
 * started once for the whole class and shared by every test, so a change to the player can reach
 * later tests. For that reason the refill test empties the inventory slot it filled.
 */
package cylatec.commands;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;
import cylatec.Game;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiCredits;
import cylatec.entity.item.EntityShip;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import org.junit.BeforeClass;
import org.junit.Test;

// Commands typed by the player "Player" (an operator) as at the host example's console. The client side is loaded
// as well, so that what a command sends the player (sendTo) arrives at the stand-in client and can be read there.
public class CommandsTest {
	/**
	 * Set once in load and shared by every test in the class.
	 */
	private static Host host;
	private static EntityPlayerMP p;
	private static WorldServer w;

	@BeforeClass
	public static void load() { host = Game.start(Side.CLIENT); p = Game.player(); w = Game.world(); }

	/**
	 * Expected reply to a wrong argument list; usage("ships") gives "commands.generic.usage
	 * [commands.ships.usage]\n", the same key-and-brackets form as every other reply.
	 */
	private static String usage(String cmd) { return "commands.generic.usage [commands." + cmd + ".usage]\n"; }

	@Test
	public void refillFillsSuitEnergyAndMissilesAndNamesAnUnknownPlayer() {
		// The full power suit must be worn; the stack taken from armor index 2 below is the one
		// whose energy the refill restores.
		Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet);
		ItemStack chest = p.func_82169_q(2), beam = new ItemStack(MC3Items.beam);
		// With 5 tanks the asserted refill result of 500 comes to 100 energy per tank; the 50 set
		// next is well below it.
		MetroidArmorHelper.setEnergyTanks(chest, 5);
		MetroidArmorHelper.setEnergy(chest, 50);
		// The missile count of 3 is below the maximum of 25, so the refill has something to add.
		Beam.setMaxMissiles(beam, 25);
		Beam.setMissiles(beam, 3);
		// The beam sits in inventory slot 7 rather than in the hand, and the refill still finds it
		// there.
		p.field_71071_by.func_70299_a(7, beam);
		// With no argument the sender is the target, which is why the reply names Player.
		assertEquals("commands.refill.success [Player]\n", host.run("/refill"));
		assertEquals(500, MetroidArmorHelper.getEnergy(chest), 0);
		assertEquals(25, Beam.getMissiles(beam));
		// An unknown name gives "not found", while two names are a wrong argument count and give
		// the usage reply.
		assertEquals("commands.generic.player.notFound\n", host.run("/refill Nobody"));
		assertEquals(usage("refill"), host.run("/refill Player Player"));
		// Empties slot 7 again so that later tests find no beam there.
		p.field_71071_by.func_70299_a(7, null);
	}

	@Test
	public void shipsListsTheSendersShipsAndReturnsThemAsItems() {
		// A second player owns ship c, so /ships counts only the sender's two ships.
		EntityPlayerMP other = Game.newPlayer("Owner");
		EntityShip a = new EntityShip(w, 10, 70, 10, p), b = new EntityShip(w, -20, 80, 30, p), c = new EntityShip(w, 40, 70, 40, other);
		for(Entity e : new Entity[] {a, b, c}) w.func_72838_d(e);
		// Each ship line gives a leading 0 and then the x, y and z the ship was made at.
		assertEquals("commands.ships.count [2]\ncommands.ships.ship [0, 10, 70, 10]\ncommands.ships.ship [0, -20, 80, 30]\n", host.run("/ships"));
		assertEquals(usage("ships"), host.run("/ships all"));
		// "return" removes only the sender's ships and leaves one ship item per removed ship in
		// the world.
		host.run("/ships return");
		assertTrue(a.field_70128_L && b.field_70128_L);
		assertFalse(c.field_70128_L);
		int items = 0;
		// Counts every item entity in the world that carries a ship.
		for(Object e : w.field_72996_f) if(e instanceof EntityItem && ((EntityItem)e).func_92059_d().func_77973_b() == MC3Items.ship) items++;
		assertEquals(2, items);
	}

	@Test
	public void freezeSetsFrozenTicksForcedOnlyWithForce() {
		// d is the player's mod data, where the command stores the frozen ticks.
		MC3Data d = MC3Data.get(p);
		assertEquals("commands.freeze.success [Player, 100]\n", host.run("/freeze Player 100"));
		assertEquals(100, d.frozen);
		assertEquals(usage("freeze"), host.run("/freeze"));
		assertEquals(usage("freeze"), host.run("/freeze Player 10 now"));
		// A negative count is rejected, and the reply gives the lower bound of 0.
		assertEquals("commands.generic.num.tooSmall [-1, 0]\n", host.run("/freeze Player -1"));
		// Without "force" a smaller value does not replace the current 100.
		host.run("/freeze Player 10");
		assertEquals(100, d.frozen);
		// With "force" even 0 is written.
		host.run("/freeze Player 0 force");
		assertEquals(0, d.frozen);
	}

	@Test
	public void logbookGrantsAndClearsEntriesAndSendsThePlayerTheLog() {
		// The client player's data shows what the command sent to the client, not only what
		// changed on the server.
		MC3DataPlayer seen = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		assertEquals("commands.logbook.entries [Player, inventory.beams.ice]\n", host.run("/logbook Player grant inventory.beams.ice"));
		assertTrue(MC3DataPlayer.get(p).properties.func_74767_n("inventory.beams.ice"));
		assertTrue(seen.properties.func_74767_n("inventory.beams.ice"));
		// "take" is not an accepted action, so the reply is the usage line.
		assertEquals(usage("logbook"), host.run("/logbook Player take inventory.beams.ice"));
		// After "clear" the reply lists no entries, leaving nothing after the comma.
		assertEquals("commands.logbook.entries [Player, ]\n", host.run("/logbook Player clear"));
		assertFalse(seen.properties.func_74767_n("inventory.beams.ice"));
	}

	@Test
	public void mc3winShowsThePlayerTheCreditsOfTheBranch() {
		// The credits screen opened on the client carries the branch given in the command.
		assertEquals("commands.mc3win.success [Player, 1]\n", host.run("/mc3win Player 1"));
		assertEquals(1, ((GuiCredits)Minecraft.func_71410_x().field_71462_r).branch);
		// Branch 3 is over the largest accepted value, 2.
		assertEquals("commands.generic.num.tooBig [3, 2]\n", host.run("/mc3win Player 3"));
		assertEquals(usage("mc3win"), host.run("/mc3win Player"));
	}

	@Test
	public void idTellsTheHeldItemAndSummonSpawnsTheModsEntity() {
		// With an empty hand /id has nothing to report and answers with usage.
		p.func_70062_b(0, null);
		assertEquals(usage("id"), host.run("/id"));
		p.func_70062_b(0, new ItemStack(MC3Items.beam, 1, 2));
		// The reply gives the registry name, the numeric id and the damage value 2 of the held
		// stack.
		assertEquals("commands.id.item [mc3:beam, " + Item.func_150891_b(MC3Items.beam) + ", 2]\n", host.run("/id"));
		assertEquals(usage("id"), host.run("/id beam"));
		// The spawn position follows the player, as the x check of 300.5 below shows.
		p.func_70012_b(300.5, 64, 0.5, 0, 0);
		int before = w.field_72996_f.size();
		assertEquals("commands.mc3summon.success [darkSpider]\n", host.run("/mc3summon darkSpider"));
		// The new entity is the one appended at index before, because the list grows at its end.
		Entity spider = (Entity)w.field_72996_f.get(before);
		assertTrue(spider instanceof DarkSpider);
		assertEquals(300.5, spider.field_70165_t, 0);
		// A name the mod does not own, or no name at all, spawns nothing; the final count is
		// exactly one above the start.
		assertEquals(usage("mc3summon"), host.run("/mc3summon Zombie"));
		assertEquals(usage("mc3summon"), host.run("/mc3summon"));
		assertEquals(before + 1, w.field_72996_f.size());
	}
}
