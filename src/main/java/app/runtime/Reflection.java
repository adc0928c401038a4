package app.runtime;

// Alias of kotlin.jvm.internal.Reflection: factory inherited from rl.Reflection.
public final class Reflection extends rl.Reflection {
}
