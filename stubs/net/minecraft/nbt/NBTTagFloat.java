// Stand-in for Minecraft 1.7.10's NBTTagFloat: an immutable float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	public NBTTagFloat(float value) { super(5, value); }
}
