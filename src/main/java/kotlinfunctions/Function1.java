package kotlinfunctions;

// kotlin.jvm.functions.Function1 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
