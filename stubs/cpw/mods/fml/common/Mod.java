// Stand-in for FML's Mod: only what this mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface Mod {
	String modid() default "";
	@Retention(RetentionPolicy.RUNTIME) public static @interface EventHandler {
	}
	@Retention(RetentionPolicy.RUNTIME) public static @interface Instance {
		String value() default "";
	}
}
