// Stand-in for FML 1.7.10's ByteBufUtils: varints, UTF-8 strings and compound tags on a netty ByteBuf.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	public static void writeVarInt(ByteBuf to, int value, int maxSize) {
		int n = 1; for(int v = value; (v & -128) != 0; v >>>= 7) n++;
		if(n > maxSize) throw new IllegalArgumentException("Integer is too big for " + maxSize + " bytes");
		for(; (value & -128) != 0; value >>>= 7) to.writeByte(value & 127 | 128);
		to.writeByte(value);
	}
	/**
	 * This stub does not check that maxSize is 1 to 5, unlike FML, which rejects other sizes.
	 */
	public static int readVarInt(ByteBuf from, int maxSize) {
		int i = 0, j = 0; byte b;
		do { b = from.readByte(); i |= (b & 127) << j++ * 7; if(j > maxSize) throw new RuntimeException("VarInt too big"); } while((b & 128) == 128);
		return i;
	}
	public static void writeUTF8String(ByteBuf to, String s) { byte[] b = s.getBytes(UTF8); writeVarInt(to, b.length, 2); to.writeBytes(b); }
	public static String readUTF8String(ByteBuf from) { int len = readVarInt(from, 2); String s = from.toString(from.readerIndex(), len, UTF8); from.readerIndex(from.readerIndex() + len); return s; }
	/**
	 * FML writes a short length (-1 for null) and then the compressed tag; this stub writes a
	 * boolean and then the tag.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		to.writeBoolean(tag != null);
		try { if(tag != null) CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to)); } catch(IOException e) { throw new RuntimeException(e); }
	}
	public static NBTTagCompound readTag(ByteBuf from) {
		try { return from.readBoolean() ? CompressedStreamTools.func_74794_a(new ByteBufInputStream(from)) : null; } catch(IOException e) { throw new RuntimeException(e); }
	}
}
