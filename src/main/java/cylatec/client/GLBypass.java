package cylatec.client;

import cylatec.client.shaderutils.ReflectionUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.Framebuffer;

// Runs once the shaders are loaded. The shaders also draw into a second colour texture of the
// game's framebuffer; if the framebuffer has none yet it is rebuilt at its size, which lets the
// patched Framebuffer add it.
public class GLBypass {

	public static void init() {
		if (!OpenGlHelper.func_148822_b()) {
			return;
		}
		Framebuffer fb = Minecraft.func_71410_x().func_147110_a();
		// -1 also comes back when Framebuffer lacks the patched field, and then the rebuild runs
		// each time init is called.
		if (fb != null && ReflectionUtil.getFramebufferTexture2(fb) == -1) {
			// Rebuilding at the current width and height keeps the size; only the attachments are
			// recreated.
			fb.func_147613_a(fb.field_147621_c, fb.field_147618_d);
		}
	}
}
