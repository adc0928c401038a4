package ao;

// R8-merged alias of kotlin.ResultKt: c0 = throwOnFailure and the app function P (time-zone offset).
public final class o_2 {
    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** App function merged into the facade: the UTC offset of [time] in minutes (the profile's tzoffset). */
    public static int P(java.time.ZonedDateTime time) { return time.getOffset().getTotalSeconds() / 60; }
}
