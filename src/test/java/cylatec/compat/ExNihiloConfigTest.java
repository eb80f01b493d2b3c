/*
 * Runs the Ex Nihilo support alone, reading a config written just before start: one drop is turned
 * off and an unknown block is named. It checks that the dropped reward is gone, that the unknown
 * block falls back to stone with one logged error, and that supports of absent mods register
 * nothing.
 */
package cylatec.compat;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;
import cylatec.Game;
import cylatec.ShipGuiElements;
import cylatec.compat.exnihilo.ExNihiloCompat;
import cylatec.compat.magicalcrops.MagicalCropsCompat;
import cylatec.init.MC3Items;
import exnihilo.registries.SieveRegistry;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.fluids.FluidRegistry;
import org.apache.logging.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import tconstruct.library.TConstructRegistry;

// Ex Nihilo alone, with a config the player edited: the dark crystal drop off and an unknown block for chozo compound.
// The mod is started in a config directory of its own, so that the file reaches no other test.
public class ExNihiloConfigTest {
	/**
	 * Filled by the proxy logger during start and read by the first test.
	 */
	private static final List<String> errors = new ArrayList<String>();

	@BeforeClass
	public static void load() throws Exception {
		File dir = new File("target/test-config/exnihilo");
		dir.mkdirs();
		// Written before start so that the mod reads it during loading.
		Files.write(new File(dir, "mc3.cfg").toPath(), "ExNihilo {\n    B:AddDarkCrystal=false\n    S:ChozoCompoundBlock=nosuchmod:nothing\n}\n".getBytes("UTF-8"));
		// The proxy records the first argument of each error call and ignores every other logger
		// call.
		ExNihiloCompat.logger = (Logger)Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[] {Logger.class}, (o, m, a) -> { if(m.getName().equals("error")) errors.add(String.valueOf(a[0])); return null; });
		Game.start(dir, Side.SERVER, "exnihilo");
	}

	/**
	 * Finds the first sieve reward whose item, at index 2, is the one asked for.
	 */
	private static Object[] drop(Object item) { for(Object[] r : SieveRegistry.rewards) if(r[2] == item) return r; return null; }

	@Test
	public void toggleRemovesADropAndAnUnknownBlockFallsBackToStone() {
		assertNull(drop(MC3Items.darkCrystal));
		assertSame(Blocks.field_150348_b, drop(MC3Items.chozoCompound)[0]);
		// The fallback keeps the usual rarity of 20.
		assertEquals(20, drop(MC3Items.chozoCompound)[4]);
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).contains("nosuchmod:nothing"));
		assertNotNull(drop(MC3Items.lightCrystal));
	}

	@Test
	public void modsNotPresentRunNothing() {
		assertNull(FluidRegistry.getFluid("lapis"));
		assertTrue(TConstructRegistry.toolMaterials.isEmpty());
		assertNull(MagicalCropsCompat.chozoCompoundCrop);
		assertNull(Block.field_149771_c.func_82594_a("mc3:chozocrop"));
		// Without Galacticraft the mod's own moon exists, with dimension -28.
		assertEquals(-28, ShipGuiElements.moon.dimension);
	}
}
