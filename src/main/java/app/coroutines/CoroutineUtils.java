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

    /** The characters [start, end) of the value's text (as many as it has), e.g. 3.8 of 3.8888. */
    public static String truncate(Object value, int start, int end) {
        // A null value becomes the text "null".
        String text = String.valueOf(value);
        // An end past the text is cut to its length, but a start past the end throws. For example
        // 3.8888 with 0, 3 gives "3.8".
        return text.substring(start, Math.min(end, text.length()));
    }
}
