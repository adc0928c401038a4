package app.checks;

// Alias of kotlin.jvm.internal.Intrinsics: members inherited from rl.Intrinsics.
public final class EqualityChecks extends rl.Intrinsics {
}
