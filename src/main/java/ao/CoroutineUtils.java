package ao;

import java.io.Closeable;

// Renamed facade of kotlin.ResultKt and kotlin.io.CloseableKt (the other CoroutineUtils spellings and results.ResultKt extend it).
public class CoroutineUtils {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static void throwIfFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    /**
     * If cause is non-null, a failure on close is added to cause as suppressed instead of
     * replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
