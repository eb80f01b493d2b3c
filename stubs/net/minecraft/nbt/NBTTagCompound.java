// Stand-in for Minecraft 1.7.10's NBTTagCompound: named tags; typed getters give 0, "" or an empty compound for a missing or mistyped key.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();
	public byte func_74732_a() { return 10; }
	public NBTBase func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for(Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().func_74737_b()); return c; }
	public void func_74782_a(String k, NBTBase v) { tagMap.put(k, v); }
	public void func_74774_a(String k, byte v) { tagMap.put(k, new NBTTagByte(v)); }
	public void func_74777_a(String k, short v) { tagMap.put(k, new NBTTagShort(v)); }
	public void func_74768_a(String k, int v) { tagMap.put(k, new NBTTagInt(v)); }
	public void func_74772_a(String k, long v) { tagMap.put(k, new NBTTagLong(v)); }
	public void func_74776_a(String k, float v) { tagMap.put(k, new NBTTagFloat(v)); }
	public void func_74780_a(String k, double v) { tagMap.put(k, new NBTTagDouble(v)); }
	public void func_74778_a(String k, String v) { tagMap.put(k, new NBTTagString(v)); }
	public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte)(v ? 1 : 0)); }
	public Set func_150296_c() { return tagMap.keySet(); }
	public boolean func_74764_b(String k) { return tagMap.containsKey(k); }
	public boolean func_150297_b(String k, int type) { NBTBase t = tagMap.get(k); return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NBTPrimitive); }
	private Number num(String k) { return func_150297_b(k, 99) ? ((NBTPrimitive)tagMap.get(k)).value : 0; }
	public byte func_74771_c(String k) { return num(k).byteValue(); }
	public short func_74765_d(String k) { return num(k).shortValue(); }
	public int func_74762_e(String k) { return num(k).intValue(); }
	public long func_74763_f(String k) { return num(k).longValue(); }
	public float func_74760_g(String k) { return num(k).floatValue(); }
	public double func_74769_h(String k) { return num(k).doubleValue(); }
	public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
	public String func_74779_i(String k) { return func_150297_b(k, 8) ? ((NBTTagString)tagMap.get(k)).data : ""; }
	public NBTTagCompound func_74775_l(String k) { return func_150297_b(k, 10) ? (NBTTagCompound)tagMap.get(k) : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String k, int type) { NBTTagList l = func_150297_b(k, 9) ? (NBTTagList)tagMap.get(k) : null; return l != null && (l.func_74745_c() == 0 || l.tagType == type) ? l : new NBTTagList(); }
	void write(DataOutput out) throws IOException { for(Map.Entry<String, NBTBase> e : tagMap.entrySet()) { out.writeByte(e.getValue().func_74732_a()); out.writeUTF(e.getKey()); e.getValue().write(out); } out.writeByte(0); }
	/**
	 * No nesting depth or read size limit is kept here, unlike vanilla, which tracks both and
	 * rejects NBT nested too deeply.
	 */
	void read(DataInput in) throws IOException { for(byte id; (id = in.readByte()) != 0; ) { String k = in.readUTF(); tagMap.put(k, NBTBase.read(id, in)); } }
}
