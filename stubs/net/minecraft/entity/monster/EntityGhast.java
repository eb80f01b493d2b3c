// Stand-in for Minecraft 1.7.10's EntityGhast: a flying mob that does not burn.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;
public class EntityGhast extends EntityFlying implements IMob {
	public EntityGhast(World w) { super(w); field_70178_ae = true; }
}
