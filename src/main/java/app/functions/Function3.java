package app.functions;

// kotlin.jvm.functions.Function3 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
