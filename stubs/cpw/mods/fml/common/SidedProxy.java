// Stand-in for FML's SidedProxy: only what this mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface SidedProxy {
	String clientSide() default "";
	String serverSide() default "";
}
