package app.coroutine;

import kotlin.ResultKt;

// R8-merged facade: kotlin.ResultKt.throwOnFailure (library members only).
public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
