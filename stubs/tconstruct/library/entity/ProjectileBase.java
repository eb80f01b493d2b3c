// Stand-in for Tinkers' Construct's ProjectileBase: an arrow-like projectile that carries its tool stack.
package tconstruct.library.entity;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ProjectileBase extends EntityArrow {
	public ItemStack returnStack;
	public ProjectileBase(World w, ItemStack s) { super(w); returnStack = s; }
	public ItemStack getEntityItem() { return returnStack; }
}
