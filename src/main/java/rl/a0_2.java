package rl;

// R8 alias of kotlin.jvm.internal.Reflection: a = the factory.
public final class a0_2 {
    /**
     * One shared factory, created when this class is first loaded.
     */
    public static final b0_2 a = new b0_2();
}
