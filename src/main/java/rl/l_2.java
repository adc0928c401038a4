package rl;

// R8 alias of kotlin.jvm.internal.Intrinsics: members inherited from rl.Intrinsics.
public final class l_2 extends Intrinsics {
}
