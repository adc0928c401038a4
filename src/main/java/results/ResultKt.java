package results;

// Alias of kotlin.ResultKt: throwOnFailure inherited from ao.CoroutineUtils.
public final class ResultKt extends ao.CoroutineUtils {
}
