package cylatec.entity.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import cylatec.api.entity.IEntityNether;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * A creature in three colours chosen by its spawn biome; the colour decides whether it lives in
 * water and whether Nether heat hurts it.
 */
public class EntityCacatac extends EntityCreature implements IEntityAdditionalSpawnData, IEntityNether
{
	/**
	 * 0 green, 1 blue, 2 red: set from the biome it spawns in, saved, and sent to the client with
	 * the spawn data.
	 */
	public int type = 0;

	public EntityCacatac(World world)
	{
		super(world);
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		// Matches Main's spawn entries: red in the Nether, blue in the oceans, green elsewhere.
		BiomeGenBase biome = field_70170_p.func_72807_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70161_v));
		if (biome == BiomeGenBase.field_76778_j) type = 2;
		else if (biome == BiomeGenBase.field_150575_M || biome == BiomeGenBase.field_76776_l || biome == BiomeGenBase.field_76771_b) type = 1;
		else type = 0;
		return super.func_110161_a(data);
	}

	// The blue ones live in the oceans.
	@Override
	public boolean func_70648_aU()
	{
		return type == 1;
	}

	// The red ones live in the Nether, so heat dimensions spare them.
	@Override
	public boolean takeDamageInNether()
	{
		return type != 2;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// An entity saved without this tag loads as green, type 0.
		tag.func_74768_a("Type", type);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		type = tag.func_74762_e("Type");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Written as one byte and read back signed, so only small values such as 0 to 2 come back
		// unchanged.
		buffer.writeByte(type);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		// This must mirror writeSpawnData, or the client shows the wrong colour.
		type = buffer.readByte();
	}
}
