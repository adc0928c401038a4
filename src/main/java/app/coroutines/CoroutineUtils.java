package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// R8-merged facade: kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted, kotlin.ResultKt.throwOnFailure (library members only).
public final class CoroutineUtils {
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
