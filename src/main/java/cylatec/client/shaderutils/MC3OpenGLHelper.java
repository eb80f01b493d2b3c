/*
 * Each method checks the current context's capabilities at call time and then calls either the ARB
 * extension entry point or the GL20 one. A GL context must be current on the calling thread.
 */
package cylatec.client.shaderutils;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

// The shader calls OpenGlHelper lacks. Like OpenGlHelper, it uses the ARB extension when the
// context has no OpenGL 2.1.
public class MC3OpenGLHelper {

	private static boolean arb() {
		// A context without 2.1 uses the ARB path, so even a context that has 2.0 goes through
		// ARB.
		return !GLContext.getCapabilities().OpenGL21;
	}

	public static void deleteProgram(int program) {
		// ARB has a single delete call that serves every object kind, so the program id is passed
		// to it.
		if (arb()) ARBShaderObjects.glDeleteObjectARB(program);
		else GL20.glDeleteProgram(program);
	}

	public static void validateProgram(int program) {
		if (arb()) ARBShaderObjects.glValidateProgramARB(program);
		else GL20.glValidateProgram(program);
	}

	public static void uniform1f(int location, float v) {
		if (arb()) ARBShaderObjects.glUniform1fARB(location, v);
		else GL20.glUniform1f(location, v);
	}

	public static void uniform3f(int location, float x, float y, float z) {
		if (arb()) ARBShaderObjects.glUniform3fARB(location, x, y, z);
		else GL20.glUniform3f(location, x, y, z);
	}

	public static void shaderSource(int shader, String source) {
		if (arb()) ARBShaderObjects.glShaderSourceARB(shader, source);
		else GL20.glShaderSource(shader, source);
	}
}
