package v4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;

// R8-merged facade: ViewModelKt.getViewModelScope, MapsKt.mapOf/mapCapacity, KoinJavaComponent.inject (library members only).
public final class FragmentBindingUtils {
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> Lazy<T> inject(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    public static <T> Lazy<T> lazy(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    public static <T> Lazy<T> lazyGet(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }
}
