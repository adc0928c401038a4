package app.bindings;

/**
 * androidx.viewbinding.ViewBinding as R8 left it in the hand-written bindings: getRoot(), which
 * nothing called, was stripped, so the interface is a marker.
 */
public interface ViewBindingMarker {
}
