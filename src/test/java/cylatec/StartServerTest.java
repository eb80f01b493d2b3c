/*
 * Starts the server side with a fresh config file and checks what start-up leaves behind: the mod
 * version, the command answer, the network message ids and sides, entity and tile entity
 * registrations, filled static item, block and tab fields, the achievement page and the written
 * config defaults. It also checks the ball rotation helpers in Main, the damage sources and the
 * effect without cures. The field helper reads private fields by reflection where the libraries
 * keep their tables.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cylatec.entity.item.EntityShip;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.networking.*;
import cylatec.tileentity.*;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.AchievementPage;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartServerTest {
	/**
	 * The config is deleted before the server starts, so start-up must write it again with its
	 * defaults, which configFileIsWrittenWithItsDefaults then reads.
	 */
	private static final File CONFIG = new File("target/test-config/SERVER/mc3.cfg");

	@BeforeClass
	public static void start() {
		CONFIG.delete();
		Game.host();
	}

	@Test
	public void versionComesFromTheModListAndUnknownCommandIsAnswered() {
		// Main.version must equal the version of the mod list entry with id mc3.
		for(ModContainer mod : Loader.instance().getModList()) if(mod.getModId().equals("mc3")) assertEquals(mod.getVersion(), Main.version);
		// It must also not be the string ERROR.
		assertNotEquals("ERROR", Main.version);
		// run returns the command output; an unknown command answers with the vanilla not-found
		// key.
		assertEquals("commands.generic.notFound\n", Game.host().run("/nosuchcommand"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void the22MessagesHaveIds0To21OnTheirSides() throws Exception {
		// The index in this array is the discriminator each message must have.
		Class<?>[] order = {MetroidHyperPacket.class, MetroidFirePacket.class, MetroidMorphPacket.class, MetroidLockPacket.class,
				MetroidPhazonChangePacket.class, MetroidMissileChangePacket.class, MetroidPowerBombChangePacket.class, MetroidPlanetTravelPacket.class,
				MetroidMountedPacket.class, MetroidDownPacket.class, MetroidJumpPacket.class, MetroidBeamPacket.class, MetroidRespawnPacket.class,
				MetroidPayloadPacket.class, MetroidLogPacket.class, MetroidConfigPacket.class, MetroidDataSyncPacket.class, MetroidMaxEnergyPacket.class,
				MetroidDimMountPacket.class, MetroidMessagePacket.class, MetroidWinGamePacket.class, MetroidMusicResetPacket.class};
		// The network wrapper keeps its ids and handlers in private fields, read through field().
		Map<Class<?>, Integer> ids = (Map<Class<?>, Integer>)field(Main.network, "discriminators");
		Map<Side, Map<Integer, IMessageHandler>> handlers = (Map<Side, Map<Integer, IMessageHandler>>)field(Main.network, "handlers");
		assertEquals(22, ids.size());
		for(int i = 0; i < order.length; i++) {
			// The class name is the failure message, so a wrong index names its message.
			assertEquals(order[i].getSimpleName(), Integer.valueOf(i), ids.get(order[i]));
			// 0-13 are sent by the client and handled on the server, 14-21 the other way round.
			assertEquals(order[i].getName() + "$Handler", handlers.get(i < 14 ? Side.SERVER : Side.CLIENT).get(i).getClass().getName());
		}
	}

	@Test
	public void everyEntityAndTileEntityIsRegistered() {
		Set<Integer> ids = new HashSet<Integer>();
		// Each row carries the class, name and id, then 64 for all, 20 for the ship and 1 for the
		// rest, and a flag that is false only for the two bomb kinds.
		for(Object[] r : EntityRegistry.registrations) {
			// The entity name is prefixed with the mod id, mc3.
			assertEquals("mc3." + r[1], EntityList.field_75626_c.get(r[0]));
			// add returns false for an id seen before, so ids must be unique.
			assertTrue(ids.add((Integer)r[2]));
			assertEquals(64, r[3]);
			assertEquals(r[0] == EntityShip.class ? 20 : 1, r[4]);
			assertEquals(r[0] != EntityBomb.class && r[0] != EntityPowerBomb.class, r[5]);
		}
		// Ids 0-50, but 43 names DarkWitch's class a second time, which the registry turns away.
		assertEquals(50, ids.size());
		assertFalse(ids.contains(43));
		// The lookup by name works too, for example mc3.powerbolt.
		assertEquals(EntityPowerBolt.class, EntityList.field_75625_b.get("mc3.powerbolt"));
		Object[][] tiles = {{TileEntityLightAura.class, "mc3lightaura"}, {TileEntityInvisiblePlatform.class, "xray"},
				{TileEntityHiddenPassage.class, "nonxray"}, {TileEntityDoor.class, "door"}, {TileEntityEnergyTester.class, "energytester"},
				{TileEntityGenerator.class, "generator"}, {TileEntityEnergyFlush.class, "energyflush"}, {TileEntityImitation.class, "imitation"},
				{TileEntityMetroidSkull.class, "mc3skull"}, {TileEntityDarkBeacon.class, "mc3beacon"}};
		// Each tile entity class is registered under the name in its row.
		for(Object[] t : tiles) assertEquals(t[1], TileEntity.idOf((Class<? extends TileEntity>)t[0]));
	}

	@Test
	public void itemsBlocksTabsAndAchievementPageAreFilled() throws Exception {
		for(Class<?> c : new Class<?>[] {MC3Items.class, MC3Blocks.class, MC3CreativeTabs.class})
			for(Field f : c.getFields()) if(Modifier.isStatic(f.getModifiers())) {
				assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(null));
				if(f.getType() == MC3CreativeTabs.class) assertNotNull(f.getName(), ((MC3CreativeTabs)f.get(null)).func_78016_d());
			}
		// The first achievement page's private name field must be mc3.
		assertEquals("mc3", field(AchievementPage.getPages().get(0), "name"));
	}

	@Test
	public void configFileIsWrittenWithItsDefaults() throws Exception {
		// The config is read as UTF-8 text and searched for the lines start-up wrote.
		String cfg = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
		for(String line : new String[] {"I:aetherdim=20", "I:darkaetherdim=21", "B:netherDamage=true", "powerBeamDamage=5.0", "superMissileDamage=30.0", "SnowMan"})
			assertTrue(line, cfg.contains(line));
		// The loaded values match the defaults in the file.
		assertEquals(5F, CommonProxy.powerBeamDamage, 0);
		assertEquals(20, CommonProxy.aetherdim);
	}

	@Test
	public void ballRotationInterpolatesAndAccumulates() {
		UUID id = UUID.randomUUID();
		// An unknown id has rotation 0.
		assertEquals(0F, Main.getBallRot(id, 0.5F), 0);
		Main.addBallRot(id, 10);
		// After adding 10 the rotation runs from 0 to 10, so partial 0.5 gives 5; after a second
		// 10 it runs from 10 to 20, so 0.25 gives 10 + 0.25 * 10 = 12.5.
		assertEquals(5F, Main.getBallRot(id, 0.5F), 1e-6);
		Main.addBallRot(id, 10);
		assertEquals(12.5F, Main.getBallRot(id, 0.25F), 1e-6);
		// The one-argument form uses Main.partial, here 1, giving the full 20.
		Main.partial = 1;
		assertEquals(20F, Main.getBallRot(id), 1e-6);
	}

	@Test
	public void damageSourcesAndUncurableEffect() {
		// One bolt has the player as shooter, the other none.
		EntityPowerBolt shot = new EntityPowerBolt(Game.world(), Game.player()), loose = new EntityPowerBolt(Game.world());
		DamageSource d = Main.causeProjectileDamage(shot, "mc3.power");
		// The source is a projectile named by its argument, blamed on the shooter and caused
		// directly by the bolt.
		assertTrue(d.func_76352_a());
		assertEquals("mc3.power", d.func_76355_l());
		assertSame(Game.player(), d.func_76346_g());
		assertSame(shot, d.func_76364_f());
		// Without a shooter the bolt itself is blamed.
		assertSame(loose, Main.causeProjectileDamage(loose, "mc3.power").func_76346_g());
		EntityPig pig = new EntityPig(Game.world());
		// Beam damage is blamed on its second argument, here the pig, and named mc3.beam.
		d = Main.causeBeamDamage(shot, pig);
		assertTrue(d.func_76352_a());
		assertEquals("mc3.beam", d.func_76355_l());
		assertSame(pig, d.func_76346_g());
		assertSame(Game.player(), Main.causeBeamDamage(loose, Game.player()).func_76346_g());
		// Rows hold id, duration and amplifier, which the effect must return unchanged.
		for(int[] in : new int[][] {{1, 200, 0}, {11, 40, 3}}) {
			PotionEffect e = Main.createEffectNoCurative(in[0], in[1], in[2]);
			assertArrayEquals(in, new int[] {e.func_76456_a(), e.func_76459_b(), e.func_76458_c()});
			// The effect is ambient and has no curative items, so Forge's default milk cure does
			// not remove it.
			assertTrue(e.func_82720_e());
			assertTrue(e.getCurativeItems().isEmpty());
		}
	}

	private static Object field(Object o, String name) throws Exception {
		// Only fields declared by the object's own class are found, not inherited ones;
		// setAccessible opens private ones.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
