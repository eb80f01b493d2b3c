// Stand-in for Minecraft 1.7.10's EntitySheep: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class EntitySheep extends EntityAnimal implements IShearable {
	public EntitySheep(World w) { super(w); }
}
