/*
 * Acts as a gate that other code opens by setting meta bit 0 and that closes itself when the
 * block's own tick clears the bit. While open, the block has no collision box, so an entity can
 * occupy its space and reach the contact handler, which sends an unmounted server player from
 * aetherdim to darkaetherdim; the client adds smoke at the same time. The player's portal
 * cooldown, held while they stay inside, keeps one visit from firing more than once.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.dimensions.AetherTeleporter;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidMusicResetPacket;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Portal to CommonProxy.darkaetherdim, the way back of LightPortal. Bit 0 of meta marks it active
 * (set by charged dark and annihilator bolts): only then can entities pass through it, players are
 * sent from aetherdim, and smoke appears.
 */
public class DarkPortal extends Block
{
	public DarkPortal()
	{
		super(Material.field_151567_E);
		// Ticking is what lets an open portal close again; without it bit 0 would stay set.
		this.func_149675_a(true);
		// A resistance of Float.MAX_VALUE means explosions cannot break it.
		this.func_149711_c(0.3F).func_149752_b(Float.MAX_VALUE);
		this.func_149672_a(field_149778_k);
		this.func_149715_a(1F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		super.func_149674_a(world, x, y, z, rand);
		// Clears bit 0 and keeps bits 1 to 3, as LightPortal does.
		world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) & 0xe, 3);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return (world.func_72805_g(x, y, z) & 0x1) == 0 ?
				AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) :
				null;
	}

	public int func_149745_a(Random random)
	{
		// Breaking it drops nothing.
		return 0;
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if ((world.func_72805_g(x, y, z) & 0x1) == 0)
		{
			return;
		}

		// Mounted players, riders and anything that is not a server player are left alone.
		if (entity.field_70154_o == null && entity.field_70153_n == null && entity instanceof EntityPlayerMP)
		{
			EntityPlayerMP thePlayer = (EntityPlayerMP)entity;

			// Touching the portal while on cooldown resets the cooldown to 10, so a player who
			// stays inside is not sent on again.
			if (thePlayer.field_71088_bW > 0)
			{
				thePlayer.field_71088_bW = 10;
			}
			else if (thePlayer.field_71093_bK == CommonProxy.aetherdim)
			{
				thePlayer.field_71088_bW = 10;
				thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, CommonProxy.darkaetherdim,
						new AetherTeleporter(thePlayer.field_71133_b.func_71218_a(CommonProxy.darkaetherdim)));
				Main.network.sendTo(new MetroidMusicResetPacket(), thePlayer);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
		if ((world.func_72805_g(x, y, z) & 0x1) == 0)
		{
			return;
		}

		for (int i = 0; i < 4; i++)
		{
			world.func_72869_a("largesmoke", x + rand.nextFloat(), y + rand.nextFloat(), z + rand.nextFloat(),
					(rand.nextFloat() - 0.5D) * 0.5D, (rand.nextFloat() - 0.5D) * 0.5D, (rand.nextFloat() - 0.5D) * 0.5D);
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon)
	{
		this.field_149761_L = icon.func_94245_a("mc3:darkportal");
	}

	/**
	 * How many world ticks before ticking
	 */
	public int func_149738_a(World world)
	{
		return 200;
	}
}
