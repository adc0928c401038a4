package b5;

// Alias of kotlin.NoWhenBranchMatchedException.
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
