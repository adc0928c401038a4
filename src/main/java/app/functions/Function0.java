package app.functions;

// kotlin.jvm.functions.Function0 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
