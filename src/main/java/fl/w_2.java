package fl;

import java.util.Map;

// R8 alias of kotlin.collections.EmptyMap: d = its INSTANCE (MapsKt.emptyMap()).
public final class w_2 {
    /**
     * One shared, read-only empty map; putting into it throws UnsupportedOperationException.
     */
    @SuppressWarnings("rawtypes")
    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}
