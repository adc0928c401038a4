package closeable;

// Renamed facade of kotlin.ResultKt / kotlin.io.CloseableKt: members inherited from ao.CoroutineUtils.
public final class CoroutineUtils extends ao.CoroutineUtils {
}
