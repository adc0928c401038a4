/*
 * Static forwards, callable from Java, to library helpers: a view model's coroutine scope, a
 * one-entry map, a map capacity for an expected size, rounding a double, a Bundle built from pairs
 * and a lazily injected Koin dependency. None keeps state, and each returns exactly what the
 * library call returns.
 */
package v4;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;

// R8-merged facade: ViewModelKt.getViewModelScope, MapsKt.mapOf/mapCapacity, MathKt.roundToInt, BundleKt.bundleOf, KoinJavaComponent.inject.
public final class a_2 {
    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <K, V> Map<K, V> P(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int M(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Ties round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2, and NaN throws.
     */
    public static int W(double value) {
        return MathKt.roundToInt(value);
    }

    @SafeVarargs
    public static Bundle l(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T> Lazy<T> E(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }
}
