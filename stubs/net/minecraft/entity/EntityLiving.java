// Stand-in for EntityLiving: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;
public class EntityLiving extends EntityLivingBase {
	public EntityLiving(World w) { super(w); }
	public IEntityLivingData func_110161_a(IEntityLivingData d) { return d; }
}
