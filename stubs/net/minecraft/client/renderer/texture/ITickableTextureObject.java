// Stand-in for Minecraft 1.7.10's ITickableTextureObject: only what this mod calls.
package net.minecraft.client.renderer.texture;

public interface ITickableTextureObject {
}
