package el;

// kotlin.Function: the common supertype of the ql/* function interfaces.
public interface d_2<R> extends kotlin.Function<R> {
}
