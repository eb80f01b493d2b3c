// Stand-in for Minecraft 1.7.10's NBTTagString: an immutable string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	final String data;
	/**
	 * Null is accepted here; vanilla throws.
	 */
	public NBTTagString(String data) { this.data = data; }
	public byte func_74732_a() { return 8; }
	public NBTBase func_74737_b() { return this; }
	void write(DataOutput out) throws IOException { out.writeUTF(data); }
}
