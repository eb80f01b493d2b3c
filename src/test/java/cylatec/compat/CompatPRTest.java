/*
 * Checks that the Tinkers' Construct support takes an existing "liquidredstone" fluid instead of
 * making its own. It registers no block for that fluid and no redstone melting. It still adds a
 * basin casting from the adopted fluid and keeps its other fluids.
 */
package cylatec.compat;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;
import cylatec.Game;
import cylatec.compat.tconstruct.TConstructCompat;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import org.junit.BeforeClass;
import org.junit.Test;
import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.FluidType;
import tconstruct.library.crafting.Smeltery;

// Tinkers' Construct with PR Compat present: PR Compat has registered its liquid redstone before the mod's post-init.
public class CompatPRTest {
	/**
	 * Registered before Game.start, so the mod finds the name already taken.
	 */
	private static final Fluid prRedstone = new Fluid("liquidredstone");

	@BeforeClass
	public static void load() {
		FluidRegistry.registerFluid(prRedstone);
		Game.start(Side.SERVER, "TConstruct", "prcompat");
	}

	@Test
	public void prCompatLiquidRedstoneIsUsedAndNoneRegistered() {
		assertSame(prRedstone, TConstructCompat.liquidRedstone);
		assertSame(prRedstone, FluidRegistry.getFluid("liquidredstone"));
		// No mc3 fluid block exists for the adopted fluid.
		assertNull(Block.field_149771_c.func_82594_a("mc3:liquidredstone"));
		assertSame(prRedstone, FluidType.getFluidType("liquidredstone").fluid);
		// The item that melts into the mod's own liquid redstone in CompatTest has no smeltery
		// result here.
		assertNull(Smeltery.getSmelteryResult(new ItemStack(Items.field_151137_ax)));
		// The basin casting still pours 1296 of the adopted fluid.
		assertEquals(1296, CompatTest.cast(TConstructRegistry.getBasinCasting(), new ItemStack(Blocks.field_150451_bX), prRedstone, null));
		assertNotNull(FluidRegistry.getFluid("lapis"));
	}
}
