// Stand-in for Minecraft 1.7.10's AbstractTexture: only what this mod calls.
package net.minecraft.client.renderer.texture;

public class AbstractTexture {
}
