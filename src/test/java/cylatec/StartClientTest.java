/*
 * Starts the game on the client side and checks what the client start-up sets up: entity, tile
 * entity, item and block renderers, the key bindings, the sound tracking for the echo visor, the
 * beam and visor types, and the rules of Main.isHoldingBeam. The sound test drives the event bus
 * and the sound handler through play(), while the beam test flips shared key and fire flags, since
 * every test runs in the same started game.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cylatec.api.BeamType;
import cylatec.api.VisorType;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.renderers.block.RenderCipherTotemBase;
import cylatec.client.renderers.entity.mob.RenderCacatac;
import cylatec.client.renderers.entity.mob.dark.RenderDarkZombie;
import cylatec.client.renderers.entity.projectile.RenderChargedPlasmaMP3Bolt;
import cylatec.client.renderers.item.BeamRenderer;
import cylatec.client.renderers.tileentity.*;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.dark.*;
import cylatec.entity.projectile.EntityChargedNovaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityNovaBolt;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.tileentity.*;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartClientTest {

	@BeforeClass
	public static void start() {
		Game.start(Side.CLIENT);
	}

	@Test
	public void renderersAreBoundToTheirEntitiesTilesAndItem() {
		// Each of these classes needs some renderer; a few are then checked for the exact renderer
		// class.
		for(Class<?> c : new Class<?>[] {EntityCacatac.class, DarkSkeleton.class, DarkZombie.class, DarkPigZombie.class, DarkSilverfish.class,
				DarkSpider.class, DarkCaveSpider.class, EntityNovaBolt.class, EntityChargedNovaBolt.class, EntityChargedPlasmaMP3Bolt.class})
			assertNotNull(c.getSimpleName(), RenderingRegistry.entityRenderers.get(c));
		assertTrue(RenderingRegistry.entityRenderers.get(EntityCacatac.class) instanceof RenderCacatac);
		// The dark pig zombie is drawn by the dark zombie renderer.
		assertTrue(RenderingRegistry.entityRenderers.get(DarkPigZombie.class) instanceof RenderDarkZombie);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityChargedPlasmaMP3Bolt.class) instanceof RenderChargedPlasmaMP3Bolt);
		assertTrue(ClientRegistry.tileEntityRenderers.get(TileEntityDoor.class) instanceof TileEntityDoorRenderer);
		assertTrue(ClientRegistry.tileEntityRenderers.get(TileEntityImitation.class) instanceof TileEntityBasicImitationRenderer);
		assertTrue(ClientRegistry.tileEntityRenderers.get(TileEntityInvisiblePlatform.class) instanceof TileEntityInvisiblePlatformRenderer);
		assertTrue(ClientRegistry.tileEntityRenderers.get(TileEntityHiddenPassage.class) instanceof TileEntityHiddenPassageRenderer);
		// The beam's renderer is looked up for the EQUIPPED render type.
		assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(MC3Items.beam), IItemRenderer.ItemRenderType.EQUIPPED) instanceof BeamRenderer);
		// The first block renderer found must be the cipher totem base's.
		assertTrue(RenderingRegistry.blockRenderers.values().iterator().next() instanceof RenderCipherTotemBase);
	}

	// A sound as the game plays it: the event is posted, then the sound handler plays it.
	private static ISound play() {
		PlaySoundEvent17 event = new PlaySoundEvent17();
		// A bare sound whose four float getters all return 0 is enough for the event and the
		// handler.
		event.sound = new ISound() {
			public float func_147649_g() { return 0; }
			public float func_147651_i() { return 0; }
			public float func_147653_e() { return 0; }
			public float func_147654_h() { return 0; }
		};
		// Posting before playing lets the event handlers see and keep the sound; the sound held by
		// the event is what gets played and returned.
		MinecraftForge.EVENT_BUS.post(event);
		Minecraft.func_71410_x().func_147118_V().func_147682_a(event.sound);
		return event.sound;
	}

	@Test
	public void keysHandlerAndTypesAreSetUp() {
		assertTrue(ClientRegistry.keyBindings.containsAll(Arrays.asList(KeyBindingsMetroid.hypermode, KeyBindingsMetroid.missile,
				KeyBindingsMetroid.logBook, KeyBindingsMetroid.morphball, KeyBindingsMetroid.visorswitch, KeyBindingsMetroid.lockon)));
		// No binding was registered while still null.
		assertFalse(ClientRegistry.keyBindings.contains(null));
		// Each sound played is kept for the echo visor; those that have stopped go when the next one plays.
		ISound first = play(), second = play();
		assertTrue(MetroidClientEventHandler.sounds.contains(first) && MetroidClientEventHandler.sounds.contains(second));
		// Stopping every sound marks both as stopped, so the next play must drop them from the
		// list.
		Minecraft.func_71410_x().func_147118_V().func_147690_c();
		play();
		assertFalse(MetroidClientEventHandler.sounds.contains(first) || MetroidClientEventHandler.sounds.contains(second));
		// Only the client's own types: one per beam, in Beam.beams' order, each with its icon.
		assertEquals(Beam.beams.length, BeamType.getTypes());
		for(int i = 0; i < Beam.beams.length; i++) {
			// Type i takes its id from the first column of row i.
			assertEquals(Beam.beams[i][0], BeamType.getType(i).getID());
			assertNotNull(BeamType.getType(i).getIcon(null));
		}
		assertEquals(5, VisorType.getTypes());
		// Visor types are looked up by name, and thermal must be CommonProxy's instance.
		assertSame(CommonProxy.thermal, VisorType.getType("thermal"));
		assertNotNull(CommonProxy.darkv.getIcon(null));
	}

	@Test
	public void holdingTheBeamCountsForOthersAlwaysAndForTheLocalPlayerWhileFiring() {
		// The local player is the client's own; the other is a server-side player from Game.
		EntityPlayer local = Minecraft.func_71410_x().field_71439_g, other = Game.player();
		assertFalse(Main.isHoldingBeam(other));
		// Slot 0 is the held item.
		other.func_70062_b(0, new ItemStack(MC3Items.beam));
		local.func_70062_b(0, new ItemStack(MC3Items.beam));
		assertTrue(Main.isHoldingBeam(other));
		// For the local player, holding the beam alone does not count.
		assertFalse(Main.isHoldingBeam(local));
		// The missile key or the fire flag each make it count; each is cleared again so the next
		// check starts from neither.
		KeyBindingsMetroid.missile.pressed = true;
		assertTrue(Main.isHoldingBeam(local));
		KeyBindingsMetroid.missile.pressed = false;
		MetroidTickHandler.fire = true;
		assertTrue(Main.isHoldingBeam(local));
		MetroidTickHandler.fire = false;
		// The GF gun counts only while the use key is down, for anyone.
		other.func_70062_b(0, new ItemStack(MC3Items.gfGun));
		assertFalse(Main.isHoldingBeam(other));
		// Setting the use key as pressed makes the GF gun count.
		Minecraft.func_71410_x().field_71474_y.field_74313_G.pressed = true;
		assertTrue(Main.isHoldingBeam(other));
	}
}
