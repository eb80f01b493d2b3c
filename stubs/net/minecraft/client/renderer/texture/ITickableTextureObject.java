// Stand-in for ITickableTextureObject: only what this mod calls.
package net.minecraft.client.renderer.texture;

public interface ITickableTextureObject {
}
