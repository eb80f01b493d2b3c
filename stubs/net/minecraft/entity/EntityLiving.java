// Stand-in for Minecraft 1.7.10's EntityLiving: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;
public class EntityLiving extends EntityLivingBase {
	public EntityLiving(World w) { super(w); }
	/**
	 * Returns its argument unchanged; Minecraft also adds a random follow-range bonus here.
	 */
	public IEntityLivingData func_110161_a(IEntityLivingData d) { return d; }
}
