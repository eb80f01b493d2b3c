// Stand-in for FML's API: only what this mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) public @interface API {
	String apiVersion() default "";
	String owner() default "";
	String provides() default "";
}
