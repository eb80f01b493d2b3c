// Stand-in for Minecraft 1.7.10's EntityBat: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityBat extends EntityAmbientCreature {
	public EntityBat(World w) { super(w); }
}
