// Stand-in for Minecraft 1.7.10's Minecraft (the client): the local world and player, settings, resources and the open screen; nothing draws.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;

public class Minecraft {
	private static Minecraft instance;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public int field_71443_c = 854, field_71440_d = 480;
	public TextureManager field_71446_o = new TextureManager();
	public EntityRenderer field_71460_t = new EntityRenderer();
	public GuiScreen field_71462_r;
	public net.minecraft.util.MovingObjectPosition field_71476_x;
	public FontRenderer field_71466_p = new FontRenderer();
	public GameSettings field_71474_y = new GameSettings();
	private final SimpleReloadableResourceManager resources = new SimpleReloadableResourceManager();
	private final SoundHandler sounds = new SoundHandler();
	private final Framebuffer framebuffer = new Framebuffer();
	public Minecraft() { instance = this; }
	public static Minecraft func_71410_x() { return instance; }
	public TextureManager func_110434_K() { return field_71446_o; }
	public IResourceManager func_110442_L() { return resources; }
	/**
	 * Opens exactly the screen given, at the raw display size; the game opens the main menu for
	 * null with no world, posts Forge's GuiOpenEvent and passes the scaled size.
	 */
	public void func_147108_a(GuiScreen s) { field_71462_r = s; if(s != null) s.func_146280_a(this, field_71443_c, field_71440_d); }
	public Framebuffer func_147110_a() { return framebuffer; }
	public SoundHandler func_147118_V() { return sounds; }
}
