package helpers;

// Alias of kotlin.LazyKt: w (lazy) inherited from d2.z_2.
public final class LazyHelpers extends d2.z_2 {
}
