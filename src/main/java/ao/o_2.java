package ao;

// R8-merged alias of kotlin.ResultKt: c0 = throwOnFailure (its app functions are not written here).
public final class o_2 {
    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
