package binding;

/** The marker of the app's hand-written view holders (as app.bindings.ViewBindingMarker). */
public interface Binding extends app.bindings.ViewBindingMarker {
}
