package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.BeamType;
import cylatec.api.VisorType;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.audio.MovingSoundBeamCharge;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.client.gui.GUIServerButton;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiMetroidOptions;
import cylatec.dimensions.DimensionHandler;
import cylatec.entity.item.EntityShip;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMorphPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The server tick runs the dimension handler. The client tick turns the held beam's fire key and
 * the mod's keys into messages to the server.
 */
public class MetroidTickHandler {

	/**
	 * True while the local player holds the fire key with the beam in hand.
	 */
	public static boolean fire = false;
	/**
	 * Ticks the fire key has been held, up to 50: over 10 the shot is charging, at 50 it is full.
	 * Releasing the key fires with this count.
	 */
	public static int beamUse = 0;
	@SideOnly(Side.CLIENT)
	public static GuiButton optionsButton;

	/**
	 * Client-side jump state, carried from one tick to the next.
	 */
	private boolean jumpHeld = false;
	private boolean wasOnGround = true;
	private boolean spaceJumped = false;

	/**
	 * Creates the options button that the game's options screen gets, and registers this handler
	 * for the screen events as well.
	 */
	@SideOnly(Side.CLIENT)
	public void init() {
		// onGuiAction matches this button by object, not by its id.
		optionsButton = new GuiButton(250, 0, 0, 150, 20, I18n.func_135052_a("options.mc3.options"));
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase, so the worlds update once per server tick.
		if(event.phase == TickEvent.Phase.END) DimensionHandler.update();
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityClientPlayerMP player = mc.field_71439_g;
		// Only the END phase. There is no player while a menu has no world loaded.
		if(event.phase != TickEvent.Phase.END || player == null) return;
		GameSettings keys = mc.field_71474_y;
		// The visor is checked every tick, before any key can change it.
		MetroidClientEventHandler.checkVisorMode();

		// The beam fires with use, or with attack when BeamSwap is on.
		ItemStack stack = player.func_70694_bm();
		boolean beam = stack != null && stack.func_77973_b() == MC3Items.beam;
		fire = beam && (ClientProxy.beamSwap ? keys.field_74312_F : keys.field_74313_G).func_151470_d();
		if(fire) {
			// Holding past 50 keeps the count at 50.
			if(beamUse < 50) beamUse++;
			// The charge sound starts past 10 and its loop at full charge; both stop at release.
			if(beamUse == 11 || beamUse == 50) mc.func_147118_V().func_147682_a(new MovingSoundBeamCharge(BeamType.getType(stack.func_77960_j()), beamUse == 50, stack));
		} else if(beamUse > 0) {
			// A release fires with the held count, even a tap of 1. Putting the beam away drops
			// the charge without firing.
			if(beam) Main.network.sendToServer(new MetroidFirePacket(beamUse, false));
			beamUse = 0;
		}
		// A missile, or the beam's charge combo when charged; the charge is spent.
		if(KeyBindingsMetroid.missile.func_151468_f() && beam) {
			// The count is sent as it is, so 0 means no charge.
			Main.network.sendToServer(new MetroidFirePacket(beamUse, true));
			beamUse = 0;
		}

		if(KeyBindingsMetroid.hypermode.func_151468_f()) Main.network.sendToServer(new MetroidHyperPacket());
		if(KeyBindingsMetroid.morphball.func_151468_f()) Main.network.sendToServer(new MetroidMorphPacket());
		if(KeyBindingsMetroid.logBook.func_151468_f() && mc.field_71462_r == null) mc.func_147108_a(new GuiLogBook());

		// Locks on to the entity or block under the crosshair; nothing there drops the lock.
		if(KeyBindingsMetroid.lockon.func_151468_f()) {
			MovingObjectPosition ray = mc.field_71476_x;
			// A miss sends entity -1 and y -1. A block hit still sends entity -1, with the block's
			// position.
			Main.network.sendToServer(ray == null ? new MetroidLockPacket(-1, 0, -1, 0, 0)
					: new MetroidLockPacket(ray.field_72308_g == null ? -1 : ray.field_72308_g.func_145782_y(), ray.field_72311_b, ray.field_72312_c, ray.field_72309_d, MetroidClientEventHandler.visormode.index));
		}

		// Sneaking with the beam in hand switches to its next beam its upgrades allow; otherwise the
		// next visor the helmet has.
		if(KeyBindingsMetroid.visorswitch.func_151468_f()) {
			if(beam && player.func_70093_af()) {
				// Tries each other beam in order, wrapping. Example with 5 types at beam 3: 4, 0,
				// 1, 2. The current beam is never sent.
				for(int i = 1; i < BeamType.getTypes(); i++) {
					int next = (stack.func_77960_j() + i) % BeamType.getTypes();
					if(Beam.hasBeam(stack, next)) {
						Main.network.sendToServer(new MetroidBeamPacket(next));
						break;
					}
				}
			} else {
				VisorType old = MetroidClientEventHandler.visormode;
				// Steps through up to one full cycle. checkVisorMode replaces a visor the helmet
				// lacks, so the loop stops at the first one it keeps. The last step returns to the
				// old visor.
				for(int i = 1; i <= VisorType.getTypes(); i++) {
					MetroidClientEventHandler.visormode = VisorType.getType((old.index + i) % VisorType.getTypes());
					MetroidClientEventHandler.checkVisorMode();
					if(MetroidClientEventHandler.visormode.index == (old.index + i) % VisorType.getTypes()) break;
				}
				// The sound plays only when the visor actually changed.
				if(MetroidClientEventHandler.visormode != old) mc.func_147118_V().func_147682_a(new MovingSoundVisor(MetroidClientEventHandler.visormode));
			}
		}

		// A ship descends while sprint is held; jump climbs through the ship itself.
		if(player.field_70154_o instanceof EntityShip && keys.field_151444_V.func_151470_d()) Main.network.sendToServer(new MetroidDownPacket());

		// Space jump: jump pressed again in mid-air, once until landing.
		boolean jump = keys.field_74314_A.func_151470_d();
		// Landing allows the next space jump.
		if(player.field_70122_E) spaceJumped = false;
		else if(jump && !jumpHeld && !wasOnGround && !spaceJumped && player.field_70154_o == null) {
			spaceJumped = true;
			Main.network.sendToServer(new MetroidJumpPacket());
		}
		jumpHeld = jump;
		wasOnGround = player.field_70122_E;
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event) {
		if(event.gui instanceof GuiOptions) {
			// Placed at the left of the options screen's upper rows.
			optionsButton.field_146128_h = event.gui.field_146294_l / 2 - 155;
			optionsButton.field_146129_i = event.gui.field_146295_m / 6 + 42;
			event.buttonList.add(optionsButton);
		} else if(event.gui instanceof GuiMainMenu) {
			// In the menu's button column, a row below its last row (height / 4 + 132).
			GuiButton server = new GUIServerButton();
			server.field_146128_h = event.gui.field_146294_l / 2 - 100;
			server.field_146129_i = event.gui.field_146295_m / 4 + 156;
			event.buttonList.add(server);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onGuiAction(GuiScreenEvent.ActionPerformedEvent.Post event) {
		// The options screen gets the current screen to return to.
		if(event.button == optionsButton) Minecraft.func_71410_x().func_147108_a(new GuiMetroidOptions(event.gui, Minecraft.func_71410_x().field_71474_y));
	}
}
