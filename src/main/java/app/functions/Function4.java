package app.functions;

// kotlin.jvm.functions.Function4 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
