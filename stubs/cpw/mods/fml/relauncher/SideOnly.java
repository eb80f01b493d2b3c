// Stand-in for FML's SideOnly: only what this mod calls.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface SideOnly {
	Side value() default Side.CLIENT;
}
