package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.dimensions.AetherTeleporter;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Portal to CommonProxy.aetherdim. Bit 0 of meta marks it active: only then can entities pass
 * through it, players are sent from darkaetherdim, and smoke appears.
 */
public class LightPortal extends BlockContainer
{
    public LightPortal()
    {
        super(Material.field_151567_E);
        this.func_149675_a(true);
    	this.func_149711_c(0.3F).func_149752_b(Float.MAX_VALUE);
        this.func_149672_a(field_149778_k);
        this.func_149715_a(1F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
    }
    
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        super.func_149674_a(world, x, y, z, rand);
        // Clears bit 0 and keeps bits 1 to 3. For example, meta 5 becomes 4, turning an active
        // portal back into a solid, inert one.
        world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) & 0xe, 3);
    }
    
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // Bit 0 clear gives a full-cube box. Bit 0 set gives none, so entities can move into the
        // block and reach func_149670_a.
        return (world.func_72805_g(x, y, z) & 0x1) == 0 ?
        	    AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) :
        	    null;
    }
    
    /**
     * Is this block (a) opaque and (b) a full 1m cube? This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    public boolean func_149662_c()
    {
        return true;
    }

    public boolean func_149686_d()
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * Returns which pass should this block be rendered on. 0 for solids and 1 for alpha
     */
    public int func_149701_w()
    {
        return 0;
    }
    
    /**
     * Portal creation is not supported here; always returns false.
     */
    public boolean tryToCreatePortal(World world, int x, int y, int z)
    {
        return false;
    }
    
    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        return 0;
    }

    
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
    	// An inactive portal ignores collisions.
    	if ((world.func_72805_g(x, y, z) & 0x1) == 0)
    	{
    		return;
    	}
    	
        // Only an EntityPlayerMP with both field_70154_o and field_70153_n null is handled.
        if (entity.field_70154_o == null && entity.field_70153_n == null && entity instanceof EntityPlayerMP)
        {
            EntityPlayerMP thePlayer = (EntityPlayerMP)entity;

            // While field_71088_bW is above 0 it is held at 10. The transfer happens only once it
            // has reached 0 and the player is in darkaetherdim.
            if (thePlayer.field_71088_bW > 0)
            {
                thePlayer.field_71088_bW = 10;
            }
            else if (thePlayer.field_71093_bK == CommonProxy.darkaetherdim)
            {
            	// Set to 10 before the transfer, so repeated collisions take the branch above
            	// instead of sending the player again.
            	thePlayer.field_71088_bW = 10;
            	thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, CommonProxy.aetherdim,
                            new AetherTeleporter(thePlayer.field_71133_b.func_71218_a(CommonProxy.aetherdim)));
            	thePlayer.func_71064_a(Achievements.aether, 1);
            	// The music reset packet goes only to the player who was transferred.
            	Main.network.sendTo(new MetroidMusicResetPacket(), thePlayer);
            }
        }
    }

    @SideOnly(Side.CLIENT)

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
    	if ((world.func_72805_g(x, y, z) & 0x1) == 0)
    	{
    		return;
    	}
    	
        // Four smoke particles per call, shown only while bit 0 is set.
        for (int i = 0; i < 4; i++)
        {
            double px = x + rand.nextFloat();
            double py = y + rand.nextFloat();
            double pz = z + rand.nextFloat();
            double vx = 0.0D;
            double vy = 0.0D;
            double vz = 0.0D;
            // sign is -1 or +1 and picks the face the particle leaves from.
            int sign = rand.nextInt(2) * 2 - 1;
            // Base velocities lie in [-0.25, 0.25); one axis is replaced below.
            vx = (rand.nextFloat() - 0.5D) * 0.5D;
            vy = (rand.nextFloat() - 0.5D) * 0.5D;
            vz = (rand.nextFloat() - 0.5D) * 0.5D;

            // A portal neighbour along x means the portal is taken to span x, so particles sit
            // 0.25 off centre on z and move along z; otherwise along x. For example, sign -1 gives
            // pz = z + 0.25 and vz in (-2, 0].
            if (world.func_147439_a(x - 1, y, z) == this || world.func_147439_a(x + 1, y, z) == this)
            {
                pz = z + 0.5D + 0.25D * sign;
                vz = rand.nextFloat() * 2.0F * sign;
            }
            else
            {
                px = x + 0.5D + 0.25D * sign;
                vx = rand.nextFloat() * 2.0F * sign;
            }

            world.func_72869_a("largesmoke", px, py, pz, vx, vy, vz);
        }
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("mc3:lightportal");
    }

	@Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityLightAura();
    }
	
	/**
     * How many world ticks before ticking
     */
    public int func_149738_a(World world) {
        // This delay governs the tick above, so an active portal can stay open for up to 200 ticks
        // before bit 0 is cleared.
        return 200;
    }

}
