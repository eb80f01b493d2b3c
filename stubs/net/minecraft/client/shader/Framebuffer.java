// Stand-in for Framebuffer: only what this mod calls.
package net.minecraft.client.shader;

public class Framebuffer {
}
