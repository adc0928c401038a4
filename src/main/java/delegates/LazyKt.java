package delegates;

// Alias of kotlin.LazyKt: lazy inherited from d2.LazyKt.
public final class LazyKt extends d2.LazyKt {
}
