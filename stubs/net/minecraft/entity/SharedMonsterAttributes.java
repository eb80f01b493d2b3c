// Stand-in for Minecraft 1.7.10's SharedMonsterAttributes: the shared attributes and their NBT form.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20, 0, Double.MAX_VALUE);
	public static final IAttribute field_111266_c = new RangedAttribute("generic.knockbackResistance", 0, 0, 1);
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7, 0, Double.MAX_VALUE);
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2, 0, Double.MAX_VALUE);
	/**
	 * Writes only each attribute's Name and Base, unlike Minecraft, which also writes the
	 * instance's modifiers under Modifiers.
	 */
	public static NBTTagList func_111257_a(BaseAttributeMap map) {
		NBTTagList l = new NBTTagList();
		for(IAttributeInstance i : map.func_111146_a()) { NBTTagCompound t = new NBTTagCompound(); t.func_74778_a("Name", i.func_111123_a().func_111108_a()); t.func_74780_a("Base", i.func_111125_b()); l.func_74742_a(t); }
		return l;
	}
}
