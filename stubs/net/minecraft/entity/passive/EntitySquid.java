// Stand-in for Minecraft 1.7.10's EntitySquid: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntitySquid extends EntityWaterMob {
	public EntitySquid(World w) { super(w); }
}
