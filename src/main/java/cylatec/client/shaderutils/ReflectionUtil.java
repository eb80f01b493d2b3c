package cylatec.client.shaderutils;

import java.lang.reflect.Field;

import net.minecraft.client.shader.Framebuffer;

// The second colour texture lives in a field "texture2" that a class patch adds to Framebuffer
// (the patch frees it through MetroidClientEventHandler.deleteFbTex). Without the patch there is
// no such field and the answer is -1.
public class ReflectionUtil {

	private static Field texture2;
	/**
	 * The lookup runs once; a miss is remembered, so later calls return -1 without reflecting
	 * again.
	 */
	private static boolean searched = false;

	public static int getFramebufferTexture2(Framebuffer fb) {
		if (!searched) {
			searched = true;
			try {
				texture2 = Framebuffer.class.getDeclaredField("texture2");
				// Made accessible because the patched field need not be public.
				texture2.setAccessible(true);
			} catch (NoSuchFieldException e) {
				texture2 = null;
			}
		}
		// -1 also stands for a null framebuffer.
		if (texture2 == null || fb == null) {
			return -1;
		}
		try {
			return texture2.getInt(fb);
		} catch (IllegalAccessException e) {
			return -1;
		}
	}
}
