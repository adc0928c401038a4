package continuations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// kotlin.coroutines.jvm.internal.DebugMetadata under a renamed spelling (attributes as used: c, f, l, m).
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    /**
     * Every attribute defaults to empty, so any subset may be set; RUNTIME retention keeps them
     * readable by reflection.
     */
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
