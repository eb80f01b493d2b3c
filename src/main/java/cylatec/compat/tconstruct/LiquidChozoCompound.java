/*
 * A Forge fluid block for liquid Chozo Compound. It registers a still and a flowing texture,
 * passes both to its Fluid, and chooses between them for each block side.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidChozoCompound extends BlockFluidClassic {

	@SideOnly(Side.CLIENT)
	public static IIcon stillIcon;
	@SideOnly(Side.CLIENT)
	public static IIcon flowingIcon;

	public LiquidChozoCompound(Fluid fluid, Material material) {
		super(fluid, material);
	}

	@Override
	public IIcon func_149691_a(int side, int meta){
		// Sides 0 and 1 get the still icon and every other side gets the flowing one. Both icons
		// are static, so all instances of this class show whatever was registered last.
		return side != 0 && side != 1 ? this.flowingIcon : this.stillIcon;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		this.stillIcon = register.func_94245_a("mc3:compat/liquid_chozo_compound");
		this.flowingIcon = register.func_94245_a("mc3:compat/liquid_chozo_compound_flowing");

		this.getFluid().setStillIcon(this.stillIcon);
		this.getFluid().setFlowingIcon(this.flowingIcon);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w()	{
		return 0;
	}
}
