package binding;

/** The hand-written view holders of the first commit that keep a layout's views (BottomAppBarViews). */
public interface Binding {
}
