// Stand-in for Minecraft 1.7.10's EntitySpider: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntitySpider extends EntityMob {
	public EntitySpider(World w) { super(w); }
}
