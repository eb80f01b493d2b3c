// Stand-in for EffectRenderer: only what this mod calls.
package net.minecraft.client.particle;

public class EffectRenderer {
}
