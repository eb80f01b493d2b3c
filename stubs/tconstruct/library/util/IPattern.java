// Stand-in for Tinkers' Construct's IPattern: only what this mod calls.
package tconstruct.library.util;

public interface IPattern {
}
