// Stand-in for EntityBat: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityBat extends EntityAmbientCreature {
	public EntityBat(World w) { super(w); }
}
