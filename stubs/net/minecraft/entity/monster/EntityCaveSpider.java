// Stand-in for Minecraft 1.7.10's EntityCaveSpider: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World w) { super(w); }
}
