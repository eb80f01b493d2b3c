/*
 * Runs the mod's client side in the harness. Keys are pressed by setting a binding's pressTime and
 * posting an end-phase client tick, buttons through Game.press, and tooltips are gathered by
 * posting ItemTooltipEvent. The Minecraft instance mc and the server's Game.player are shared by
 * all tests, so most tests that equip items empty those slots afterwards. CONFIG is the options
 * file on disk, read back by saved to see what a screen wrote.
 */
package cylatec.client;

import static cylatec.Game.press;
import static org.junit.Assert.*;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cylatec.CommonProxy;
import cylatec.Game;
import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.client.gui.GUIServerButton;
import cylatec.client.gui.GuiCredits;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiMetroidOptions;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMessagePacket;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest {
	/**
	 * The options file the options tests read back.
	 */
	private static final File CONFIG = new File("target/test-config/CLIENT/mc3.cfg");
	private static Minecraft mc;

	@BeforeClass
	public static void start() {
		// Starts from the default options, and leaves none of its own to the next client test.
		CONFIG.delete();
		Game.start(Side.CLIENT);
		mc = Minecraft.func_71410_x();
	}

	@AfterClass
	public static void forgetTheOptions() {
		CONFIG.delete();
	}

	@Test
	public void eachRendererTakesTheEntityItIsBoundToAndTheKeysAreRegistered() throws Exception {
		// The texture getter is protected on Render, so it is opened by reflection to ask each
		// renderer for its texture.
		Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		for(Map.Entry<Class<? extends Entity>, Render> e : RenderingRegistry.entityRenderers.entrySet()) {
			// Each bound entity class needs a constructor taking a World. It is built in the
			// client's world.
			Entity entity = e.getKey().getConstructor(World.class).newInstance(mc.field_71441_e);
			ResourceLocation tex = (ResourceLocation) texture.invoke(e.getValue(), entity);
			// Every texture must be in the mc3 namespace; the message names the entity class.
			assertEquals(e.getKey().getSimpleName(), "mc3", tex.func_110624_b());
			if(entity instanceof DarkPigZombie) assertTrue(tex.func_110623_a(), tex.func_110623_a().contains("pig"));
		}
		// Exactly 10 renderers and 6 key bindings must be registered.
		assertEquals(10, RenderingRegistry.entityRenderers.size());
		assertEquals(6, ClientRegistry.keyBindings.size());
		// A new beam stack in hand does not count for Main.isHoldingBeam.
		mc.field_71439_g.func_70062_b(0, new ItemStack(MC3Items.beam));
		assertFalse(Main.isHoldingBeam(mc.field_71439_g));
		mc.field_71439_g.func_70062_b(0, null);
	}

	@Test
	public void theOptionsScreenSavesAToggledSettingOnDone() throws Exception {
		GuiScreen options = openOptions();
		// After buttons 103 and 200 the game's options screen is current again, the radar flag is
		// off, and the file holds the new line.
		press(103);
		press(200);
		assertSame(options, mc.field_71462_r);
		assertFalse(ClientProxy.renderRadar);
		assertTrue(saved("B:HUDradar=false"));
	}

	@Test
	public void cancelKeepsTheSettingsAndTurningShadersOffUnloadsThem() throws Exception {
		GuiScreen options = openOptions();
		// After buttons 102 and 201 the game's options screen returns and renderHUD stays on.
		press(102);
		press(201);
		assertSame(options, mc.field_71462_r);
		assertTrue(ClientProxy.renderHUD);
		// Set beforehand so that turning shaders off can be seen to clear it.
		MetroidClientEventHandler.shadersInit = true;
		openOptions();
		press(101);
		press(200);
		assertFalse(ClientProxy.useShaders);
		assertFalse(MetroidClientEventHandler.shadersInit);
		// The file also holds HUDdefault=true, an entry this test did not change, as written out
		// by the save.
		assertTrue(saved("B:\"Use shaders\"=false"));
		assertTrue(saved("B:HUDdefault=true"));
	}

	@Test
	public void theMainMenuShowsTheServerButtonBelowItsRowsAndOnlyAClickInsideAsksFmlToConnect() throws Exception {
		GuiScreen menu = new GuiMainMenu();
		mc.func_147108_a(menu);
		GuiButton server = Game.button(100);
		assertTrue(server instanceof GUIServerButton);
		// The server button is centred for a 200-wide button and sits at least 20 below every
		// other button.
		assertEquals(menu.field_146294_l / 2 - 100, server.field_146128_h);
		for(GuiButton b : Game.buttons()) if(b != server) assertTrue(b.field_146127_k + " overlaps", server.field_146129_i >= b.field_146129_i + 20);
		// One pixel left of the button and its bottom edge (y + 20) both miss, so nothing
		// connects. The point at (x + 199, y + 19) is the last inside a 200 × 20 box and does.
		Game.click(server.field_146128_h - 1, server.field_146129_i + 10);
		Game.click(server.field_146128_h + 100, server.field_146129_i + 20);
		assertNull(FMLClientHandler.instance().connectTo);
		Game.click(server.field_146128_h + 199, server.field_146129_i + 19);
		// FML records the menu as the screen to connect from, and the menu stays current.
		assertSame(menu, FMLClientHandler.instance().connectFrom);
		assertEquals("203.0.113.10:25750", FMLClientHandler.instance().connectTo.field_78845_b);
		assertSame(menu, mc.field_71462_r);
	}

	@Test
	public void anArmourTooltipListsItsUpgradesAndEnergy() {
		// A chestplate with space jump, high jump, three tanks and 250 energy. The lines carry the
		// translation keys, and the energy line reads 250/300.
		ItemStack chest = new ItemStack(MC3Items.powerSuitChestplate);
		((IMetroidArmor) chest.func_77973_b()).applyUpgrade(chest, "spacejump");
		((IMetroidArmor) chest.func_77973_b()).applyUpgrade(chest, "highjump");
		MetroidArmorHelper.setEnergyTanks(chest, 3);
		MetroidArmorHelper.setEnergy(chest, 250);
		assertEquals(Arrays.asList(EnumChatFormatting.GOLD + "lore.mc3.upgrades", EnumChatFormatting.YELLOW + "lore.mc3.space",
				EnumChatFormatting.YELLOW + "lore.mc3.jump", EnumChatFormatting.GOLD + "lore.mc3.energy: 250/300"), tooltip(chest));
	}

	@Test
	public void aTooltipWithoutUpgradesSaysNoneAndOnlyArmourGetsOne() {
		// Armour without upgrades gets the heading and a none line. A beam gets no lines at all.
		assertEquals(Arrays.asList(EnumChatFormatting.GOLD + "lore.mc3.upgrades", EnumChatFormatting.YELLOW + "lore.mc3.none"),
				tooltip(new ItemStack(MC3Items.powerSuitBoots)));
		assertEquals(new ArrayList<String>(), tooltip(new ItemStack(MC3Items.beam)));
	}

	@Test
	public void serverPacketsReachTheLocalPlayerAndScreen() {
		EntityPlayerMP player = Game.player();
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Data set on the server player is copied to the client player only by the log packet sent
		// below.
		data.setEntry("inventory.suits.power", true);
		data.morph = true;
		data.hyperType = HyperType.PED;
		data.phazon = 0.5F;
		Main.network.sendTo(new MetroidLogPacket(player), player);
		MC3DataPlayer local = MC3DataPlayer.get(mc.field_71439_g);
		assertTrue(local.properties.func_74767_n("inventory.suits.power"));
		assertTrue(local.morph);
		assertEquals(HyperType.PED, local.hyperType);
		assertEquals(0.5F, local.phazon, 0);

		// What is typed for another player reaches only that player's client.
		Game.newPlayer("Bob");
		// The screen is cleared so the check below shows that commands for Bob open nothing here.
		mc.func_147108_a(null);
		Game.host().run("/mc3win Bob 2");
		Game.host().run("/logbook Bob grant x");
		assertNull(mc.field_71462_r);
		assertFalse(local.properties.func_74764_b("x"));
		// Winning as this player opens credits on branch 1 and selects PRIME2CREDITS as the music.
		Game.host().run("/mc3win Player 1");
		assertEquals(1, ((GuiCredits) mc.field_71462_r).branch);
		assertSame(ClientProxy.PRIME2CREDITS, Main.getMetroidMusic(mc));
		mc.func_147108_a(null);

		// A message packet's key lands as the newest chat line.
		Main.network.sendTo(new MetroidMessagePacket("message.mc3.test"), player);
		List chat = mc.field_71439_g.chat;
		assertEquals("message.mc3.test", ((net.minecraft.util.IChatComponent) chat.get(chat.size() - 1)).func_150260_c());
	}

	@Test
	public void theVisorKeyCyclesThroughTheVisorsTheHelmetHas() {
		EntityClientPlayerMP player = mc.field_71439_g;
		ItemStack helmet = new ItemStack(MC3Items.powerSuitHelmet);
		((IMetroidArmor) helmet.func_77973_b()).applyUpgrade(helmet, "thermal");
		player.func_70062_b(4, helmet);
		// With only thermal added, the key cycles combat to thermal and back. Switching also
		// starts the visor sound.
		MetroidClientEventHandler.visormode = CommonProxy.combat;
		pressVisorKey();
		assertSame(CommonProxy.thermal, MetroidClientEventHandler.visormode);
		assertTrue(mc.func_147118_V().func_147692_c(MovingSoundVisor.sound));
		pressVisorKey();
		assertSame(CommonProxy.combat, MetroidClientEventHandler.visormode);
		player.func_70062_b(4, null);
	}

	@Test
	public void visorRulesAndTheSneakingBeamSwitch() {
		EntityClientPlayerMP player = mc.field_71439_g;
		ItemStack helmet = new ItemStack(MC3Items.powerSuitHelmet);
		((IMetroidArmor) helmet.func_77973_b()).applyUpgrade(helmet, "thermal");
		player.func_70062_b(4, helmet);
		// Each client tick drops a visor the helmet lacks, or any visor without a helmet.
		MetroidClientEventHandler.visormode = CommonProxy.xray;
		tick();
		assertSame(CommonProxy.combat, MetroidClientEventHandler.visormode);
		MetroidClientEventHandler.visormode = CommonProxy.thermal;
		tick();
		assertSame(CommonProxy.thermal, MetroidClientEventHandler.visormode);
		player.func_70062_b(4, null);
		tick();
		assertSame(CommonProxy.combat, MetroidClientEventHandler.visormode);

		// Sneaking with the beam, the key asks the server for the next beam the upgrades allow (ice here), and leaves the visor.
		ItemStack local = new ItemStack(MC3Items.beam), held = new ItemStack(MC3Items.beam);
		// Both the client's and the server's stacks get the ice upgrade. The server's held stack
		// ends with damage value 2.
		Beam.setUpgrade(local, true, "icebeam");
		Beam.setUpgrade(held, true, "icebeam");
		player.func_70062_b(0, local);
		Game.player().func_70062_b(0, held);
		player.func_70095_a(true);
		pressVisorKey();
		player.func_70095_a(false);
		assertEquals(2, held.func_77960_j());
		assertSame(CommonProxy.combat, MetroidClientEventHandler.visormode);
		player.func_70062_b(0, null);
	}

	@Test
	public void theLogbookKeyListsTheEntriesTheUpgradesGranted() throws Exception {
		EntityPlayerMP player = Game.player();
		mc.func_147108_a(null);
		// After clearing, the logbook lists nothing, and button 200 closes it.
		Game.host().run("/logbook Player clear");
		assertEquals(new ArrayList<String>(), pressLogbookKey().entries);
		press(200);
		assertNull(mc.field_71462_r);
		player.func_70062_b(0, new ItemStack(MC3Items.beam));
		player.func_70062_b(4, new ItemStack(MC3Items.powerSuitHelmet));
		// Using the ice upgrade and the dark visor with the beam and helmet on grants exactly
		// their two entries.
		MC3Items.iceUpgrade.func_77659_a(new ItemStack(MC3Items.iceUpgrade), Game.world(), player);
		MC3Items.darkVisor.func_77659_a(new ItemStack(MC3Items.darkVisor), Game.world(), player);
		GuiLogBook log = pressLogbookKey();
		assertEquals(new HashSet<String>(Arrays.asList("inventory.beams.ice", "inventory.upgrades.darkvisor")), new HashSet<String>(log.entries));
		// With a screen open the key opens nothing.
		assertSame(log, pressLogbookKey());
		press(200);
		player.func_70062_b(0, null);
		player.func_70062_b(4, null);
	}

	@Test
	public void joiningAWorldWithSavedEntriesGivesTheClientThem() {
		// The player's data is saved to NBT and the client's properties are wiped. A new player
		// built from that NBT joins the world, and the client's properties then hold the granted
		// entry again.
		Game.host().run("/logbook Player grant inventory.suits.dark");
		NBTTagCompound saved = new NBTTagCompound();
		Game.player().func_70109_d(saved);
		MC3DataPlayer.get(mc.field_71439_g).properties = new NBTTagCompound();
		EntityPlayerMP back = new EntityPlayerMP(Game.host().server, Game.world(), Game.player().func_146103_bH());
		back.func_70020_e(saved);
		Game.world().func_72838_d(back);
		Game.world().func_72900_e(back);
		assertTrue(MC3DataPlayer.get(mc.field_71439_g).properties.func_74767_n("inventory.suits.dark"));
	}

	// Opens the game's options screen and clicks the mod's button on it.
	private static GuiScreen openOptions() throws Exception {
		GuiScreen options = new GuiOptions();
		mc.func_147108_a(options);
		// Button 250 on the game's options screen is the mod's optionsButton; pressing it opens
		// GuiMetroidOptions.
		assertSame(MetroidTickHandler.optionsButton, Game.button(250));
		press(250);
		assertTrue(mc.field_71462_r instanceof GuiMetroidOptions);
		return options;
	}

	// The entry as the configuration file on disk has it.
	private static boolean saved(String entry) throws Exception {
		// The entry must be followed by a newline, so the value ends its line. For example, the
		// check for B:HUDradar=false does not match B:HUDradar=falseX.
		return new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8").contains(entry + "\n");
	}

	private static List<String> tooltip(ItemStack stack) {
		// A new list each time, filled by whatever listeners handle the event, with the advanced
		// flag off.
		List<String> lines = new ArrayList<String>();
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc.field_71439_g, lines, false));
		return lines;
	}

	private static void pressVisorKey() {
		// A press time of 1 counts as one press on the next tick.
		KeyBindingsMetroid.visorswitch.pressTime = 1;
		tick();
	}

	private static GuiLogBook pressLogbookKey() {
		KeyBindingsMetroid.logBook.pressTime = 1;
		tick();
		// The current screen cast to the logbook: null if nothing is open, and a
		// ClassCastException if another screen is open.
		return (GuiLogBook) mc.field_71462_r;
	}

	private static void tick() {
		// An end-phase client tick on FML's bus, which is when the mod's client handlers read keys
		// and check visors.
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
