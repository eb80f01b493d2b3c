// Stand-in for Minecraft 1.7.10's EntityZombie: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntityZombie extends EntityMob {
	public EntityZombie(World w) { super(w); }
	/**
	 * Both always false here; Minecraft reads them from entity data.
	 */
	public boolean func_82230_o() { return false; }
	public boolean func_82231_m() { return false; }
}
