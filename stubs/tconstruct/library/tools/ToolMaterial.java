// Stand-in for ToolMaterial: only what this mod calls.
package tconstruct.library.tools;

public class ToolMaterial {
	public String name() { return null; }
}
