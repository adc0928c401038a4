package b5;

// R8 alias of kotlin.NoWhenBranchMatchedException.
public final class b_2 extends kotlin.NoWhenBranchMatchedException {
}
