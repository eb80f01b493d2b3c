package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntitySonicBoom extends EntityMetroidBolt {
	private static final int damageType = 3085;

	public EntitySonicBoom(World world) {
		super(world);
	}

	public EntitySonicBoom(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntitySonicBoom(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.annihilatorBeamComboDamage;
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:annihilator-comboimpact";
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		if (block == MC3Blocks.lightCrystalCrystal) {
			TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
			if (crystal instanceof TileEntityLightAura) {
				((TileEntityLightAura) crystal).mode = 1;
			}
		} else if (block == MC3Blocks.darkportal) {
			int meta = field_70170_p.func_72805_g(x, y, z);
			// set the low bit to activate the portal
			if ((meta & 1) == 0) {
				field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
				field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
			}
		} else if (block == MC3Blocks.lightportal) {
			int meta = field_70170_p.func_72805_g(x, y, z);
			// set the low bit to activate the portal
			if ((meta & 1) == 0) {
				field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
				field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
			}
		}
		return true;
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1f;
	}
}
