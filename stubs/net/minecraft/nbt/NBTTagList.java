// Stand-in for Minecraft 1.7.10's NBTTagList: tags of one type in order.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();
	byte tagType;
	public byte func_74732_a() { return 9; }
	/**
	 * A tag of another type is dropped silently; vanilla prints a warning first.
	 */
	public void func_74742_a(NBTBase t) { if(tagType == 0) tagType = t.func_74732_a(); if(tagType == t.func_74732_a()) tagList.add(t); }
	public NBTTagCompound func_150305_b(int i) { NBTBase t = i >= 0 && i < tagList.size() ? tagList.get(i) : null; return t instanceof NBTTagCompound ? (NBTTagCompound)t : new NBTTagCompound(); }
	public int func_74745_c() { return tagList.size(); }
	public NBTBase func_74737_b() { NBTTagList l = new NBTTagList(); for(NBTBase t : tagList) l.func_74742_a(t.func_74737_b()); return l; }
	void write(DataOutput out) throws IOException { out.writeByte(tagType); out.writeInt(tagList.size()); for(NBTBase t : tagList) t.write(out); }
	void read(DataInput in) throws IOException { tagType = in.readByte(); for(int n = in.readInt(); n > 0; n--) tagList.add(NBTBase.read(tagType, in)); }
}
