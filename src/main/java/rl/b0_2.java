package rl;

// R8 alias of kotlin.jvm.internal.ReflectionFactory (type of rl.a0_2.a): b inherited from rl.ReflectionFactory.
public final class b0_2 extends ReflectionFactory {
}
