package app.collections;

// Alias of kotlin.collections.MapsKt: mapOf inherited from collections.MapsKt.
public final class MapsKt extends collections.MapsKt {
}
