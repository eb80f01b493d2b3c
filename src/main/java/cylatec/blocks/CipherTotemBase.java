/*
 * Describes an unbreakable decorative block drawn through RenderCipherTotemBase's model ID, using
 * one "mc3:oldsandstone_top" icon and storing one of twelve facings as metadata. The constructor
 * configures it, the client-side methods supply the icon and model ID, and func_149689_a computes
 * the facing from the EntityLivingBase it is given and stores it with world.func_72921_c. It
 * reports every side as solid while also answering false to isNormalCube and func_149662_c.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.renderers.block.RenderCipherTotemBase;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class CipherTotemBase extends Block {

	public CipherTotemBase() {
		super(Material.field_151576_e);
		this.func_149722_s(); // setBlockUnbreakable
		this.func_149647_a(MC3CreativeTabs.MetroidCubedDecor);
                this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:oldsandstone_top");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// Returns the same icon whatever the side or position, so the stored facing never changes
		// the icon chosen here.
		return field_149761_L;
	}
	
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return RenderCipherTotemBase.modelID; // custom render from totembase
	}
	
	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z,
			ForgeDirection side) {
		// Reports all six directions solid regardless of position, independently of the false
		// isNormalCube answer below.
		return true;
	}

	@Override
	public boolean isNormalCube(IBlockAccess world, int x, int y,
			int z) {
		return false;
	}
	
	@Override
	public boolean func_149662_c() {
		return false; // rendering
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// twelve facings, stored as metadata 0-11
		int rotation = MathHelper.func_76128_c(8.5D - (player.field_70177_z / 30F));
		while (rotation < 0) rotation += 12;
		while (rotation > 11) rotation -= 12;
		// Worked values of player.field_70177_z: 15 gives 8.5 - 0.5 = 8; 285 gives -1, raised to
		// 11; -105 gives 12, lowered to 0. Each 30 units moves one step, and the loops wrap any
		// number of whole turns into 0..11 before the value is stored with flag 2.
		world.func_72921_c(x, y, z, rotation, 2);
	}
}
