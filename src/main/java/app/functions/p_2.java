package app.functions;

// kotlin.jvm.functions.Function2 with invoke as h(), the same as ql.p_2; fixed to Object as its implementors (SuspendLambdas) name it raw.
public interface p_2 extends ql.p_2<Object, Object, Object> {
}
