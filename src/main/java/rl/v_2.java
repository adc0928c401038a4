package rl;

// R8 alias of kotlin.jvm.internal.PropertyReference1Impl: new v_2(Owner.class, "name", "getName()...") for a delegated property's KProperty.
public class v_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Flags are always 0 here; owner, name and signature go on unchanged.
     */
    public v_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
