// Stand-in for Minecraft 1.7.10's NBTTagByte: an immutable byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	public NBTTagByte(byte value) { super(1, value); }
}
