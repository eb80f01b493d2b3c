/*
 * Each tick while size is above 0, the tile finds living entities within 5.5 × size of the block
 * centre. It sets their darkRes in MC3Data to 5 and gives players 0.01 health through
 * Main.addHealth. After that, size moves toward 1 while mode is above 0 and toward 0 when mode is
 * 0. prevSize keeps the value from before each step. size, prevSize and mode are saved to NBT and
 * sent to clients under the same three keys.
 */
package cylatec.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityLightAura extends TileEntity {

	@SideOnly(Side.CLIENT)
	@Override
	public boolean shouldRenderInPass(int pass)	{return pass == 0;}

	@Override
	public boolean canUpdate()	{return true;}

	public byte mode = 1;
	public float size = 1, prevSize = 1;

	@Override
	public void func_145845_h()	{
		if(size > 0)	{
			double x = field_145851_c + 0.5, y = field_145848_d + 0.5, z = field_145849_e + 0.5;
			// The cube query only narrows the search and the distance test below trims it to a
			// sphere, so at size 1 an entity 5 blocks out on both x and z (about 7.07 away) is in
			// the box but unaffected.
			List<EntityLivingBase> list = field_145850_b.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - 5.5 * size, y - 5.5 * size,
					z - 5.5 * size, x + 5.5 * size, y + 5.5 * size, z + 5.5 * size));
			for(EntityLivingBase entity : list)
				if(entity.func_70011_f(x, y, z) <= 5.5 * size)	{
					MC3Data.get(entity).darkRes = 5;
					if(entity instanceof EntityPlayer)	Main.addHealth((EntityPlayer)entity, 0.01f);
				}
		}
		prevSize = size;
		// Growth and shrinkage run every tick whether or not the effect fired, at 0.05 a step, so
		// a full change between 0 and 1 takes about 20 ticks; once size reaches 0 or below, the
		// effect block above is skipped.
		if(size < 1 && mode > 0)	size += 0.05;
		if(size > 0 && mode == 0)	size -= 0.05;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox()	{
		// The fixed box from -5 to +6 is centred on the block centre with half-width 5.5, the
		// effect radius at size 1.
		return AxisAlignedBB.func_72330_a(field_145851_c - 5, field_145848_d - 5, field_145849_e - 5,
				field_145851_c + 6, field_145848_d + 6, field_145849_e + 6);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double func_145833_n()	{return 65536;}

	@Override
	public Packet func_145844_m()	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74776_a("size", size);
		tag.func_74776_a("prevSize", prevSize);
		tag.func_74774_a("mode", mode);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)	{
		NBTTagCompound tag = pkt.func_148857_g();
		// The client's values are replaced outright by the server's, including prevSize, so both
		// ends step from the same pair.
		size = tag.func_74760_g("size");
		prevSize = tag.func_74760_g("prevSize");
		mode = tag.func_74771_c("mode");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)	{
		super.func_145841_b(tag);
		tag.func_74776_a("size", size);
		tag.func_74776_a("prevSize", prevSize);
		tag.func_74774_a("mode", mode);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)	{
		super.func_145839_a(tag);
		size = tag.func_74760_g("size");
		prevSize = tag.func_74760_g("prevSize");
		mode = tag.func_74771_c("mode");
	}
}
