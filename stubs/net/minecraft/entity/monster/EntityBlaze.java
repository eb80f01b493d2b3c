// Stand-in for Minecraft 1.7.10's EntityBlaze: a mob that does not burn.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntityBlaze extends EntityMob {
	public EntityBlaze(World w) { super(w); field_70178_ae = true; }
}
