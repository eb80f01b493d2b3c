// Stand-in for Minecraft 1.7.10's NBTBase: a tag with its type id, a deep copy and a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	abstract void write(DataOutput out) throws IOException;
	/**
	 * Byte-array and int-array tags (ids 7 and 11) throw here; vanilla reads them.
	 */
	static NBTBase read(byte id, DataInput in) throws IOException {
		switch(id) {
		case 1: return new NBTTagByte(in.readByte());
		case 2: return new NBTTagShort(in.readShort());
		case 3: return new NBTTagInt(in.readInt());
		case 4: return new NBTTagLong(in.readLong());
		case 5: return new NBTTagFloat(in.readFloat());
		case 6: return new NBTTagDouble(in.readDouble());
		case 8: return new NBTTagString(in.readUTF());
		case 9: NBTTagList l = new NBTTagList(); l.read(in); return l;
		case 10: NBTTagCompound c = new NBTTagCompound(); c.read(in); return c;
		default: throw new IOException("Unknown tag type " + id);
		}
	}
	public abstract static class NBTPrimitive extends NBTBase {
		private final byte id;
		final Number value;
		NBTPrimitive(int id, Number value) { this.id = (byte)id; this.value = value; }
		public byte func_74732_a() { return id; }
		public NBTBase func_74737_b() { return this; }
		void write(DataOutput out) throws IOException {
			switch(id) {
			case 1: out.writeByte(value.byteValue()); break;
			case 2: out.writeShort(value.shortValue()); break;
			case 3: out.writeInt(value.intValue()); break;
			case 4: out.writeLong(value.longValue()); break;
			case 5: out.writeFloat(value.floatValue()); break;
			default: out.writeDouble(value.doubleValue());
			}
		}
	}
}
