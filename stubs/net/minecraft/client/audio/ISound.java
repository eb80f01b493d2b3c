// Stand-in for Minecraft 1.7.10's ISound: only what this mod calls.
package net.minecraft.client.audio;

public interface ISound {
	float func_147649_g();
	float func_147651_i();
	float func_147653_e();
	float func_147654_h();
}
