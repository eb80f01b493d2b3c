// Stand-in for Minecraft 1.7.10's CompressedStreamTools: a compound to and from a DataOutput/DataInput (uncompressed).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException { out.writeByte(10); out.writeUTF(""); tag.write(out); }
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException { if(in.readByte() != 10) throw new IOException("Root tag must be a named compound tag"); in.readUTF(); NBTTagCompound c = new NBTTagCompound(); c.read(in); return c; }
}
