package ao;

// R8-merged alias of kotlin.ResultKt: c0 = throwOnFailure (its app functions are not written here).
public final class o_2 {
    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** The app function merged here as P: the time's offset from UTC in minutes (the profile's tzoffset). */
    public static int P(java.time.ZonedDateTime time) { return time.getOffset().getTotalSeconds() / 60; }
}
