// Stand-in for Minecraft 1.7.10's EffectRenderer: only what this mod calls.
package net.minecraft.client.particle;

public class EffectRenderer {
}
