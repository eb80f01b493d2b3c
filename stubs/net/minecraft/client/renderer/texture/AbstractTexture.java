// Stand-in for AbstractTexture: only what this mod calls.
package net.minecraft.client.renderer.texture;

public class AbstractTexture {
}
