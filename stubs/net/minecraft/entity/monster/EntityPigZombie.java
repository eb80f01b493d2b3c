// Stand-in for Minecraft 1.7.10's EntityPigZombie: a zombie that does not burn.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World w) { super(w); field_70178_ae = true; }
}
