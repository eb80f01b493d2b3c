// Stand-in for EntitySpider: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntitySpider extends EntityMob {
	public EntitySpider(World w) { super(w); }
}
