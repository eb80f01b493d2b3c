// Stand-in for Minecraft 1.7.10's Profiler: records nothing.
package net.minecraft.profiler;

public class Profiler {
}
