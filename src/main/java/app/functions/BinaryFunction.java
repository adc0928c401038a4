package app.functions;

// kotlin.jvm.functions.Function2 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
