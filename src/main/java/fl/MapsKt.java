package fl;

// Alias of kotlin.collections.MapsKt: k0 (toMutableMap) inherited from fl.e0_2.
public final class MapsKt extends e0_2 {
}
