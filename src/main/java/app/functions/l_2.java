package app.functions;

// kotlin.jvm.functions.Function1 with invoke as i(), the same as ql.l_2.
public interface l_2<P1, R> extends ql.l_2<P1, R> {
}
