package ao;

// R8-merged alias of kotlin.ResultKt: c0 = throwOnFailure; of its app functions, P (below).
public final class o_2 {
    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** The time zone offset of {@code time} from UTC, in minutes (the profile's tzoffset). */
    public static int P(java.time.ZonedDateTime time) { return time.getOffset().getTotalSeconds() / 60; }
}
