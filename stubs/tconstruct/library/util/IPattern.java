// Stand-in for IPattern: only what this mod calls.
package tconstruct.library.util;

public interface IPattern {
}
