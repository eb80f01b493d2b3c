// Stand-in for EntitySheep: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class EntitySheep extends EntityAnimal implements IShearable {
	public EntitySheep(World w) { super(w); }
}
