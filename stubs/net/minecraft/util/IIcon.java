// Stand-in for Minecraft 1.7.10's IIcon: only what this mod calls.
package net.minecraft.util;

public interface IIcon {
	float func_94206_g();
	float func_94209_e();
	float func_94210_h();
	float func_94212_f();
	float func_94214_a(double p0);
	float func_94207_b(double p0);
}
