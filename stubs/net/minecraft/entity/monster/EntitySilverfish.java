// Stand-in for Minecraft 1.7.10's EntitySilverfish: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntitySilverfish extends EntityMob {
	public EntitySilverfish(World w) { super(w); }
}
