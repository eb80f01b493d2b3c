// Stand-in for launchwrapper's IClassTransformer: only what this mod calls.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	byte[] transform(String p0, String p1, byte[] p2);
}
