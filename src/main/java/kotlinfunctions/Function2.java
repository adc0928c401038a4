package kotlinfunctions;

// kotlin.jvm.functions.Function2 under a renamed spelling; fixed to Object, as implementors name it raw on Function<Object> bases (SuspendLambda, rl.Lambda).
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
