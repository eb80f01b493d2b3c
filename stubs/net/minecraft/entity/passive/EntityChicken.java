// Stand-in for Minecraft 1.7.10's EntityChicken: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityChicken extends EntityAnimal {
	public EntityChicken(World w) { super(w); }
}
