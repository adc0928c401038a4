package runtime;

// Alias of kotlin.jvm.internal.Intrinsics: members inherited from rl.Intrinsics.
public final class Intrinsics extends rl.Intrinsics {
}
