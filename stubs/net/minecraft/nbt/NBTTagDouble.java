// Stand-in for Minecraft 1.7.10's NBTTagDouble: an immutable double tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	public NBTTagDouble(double value) { super(6, value); }
}
