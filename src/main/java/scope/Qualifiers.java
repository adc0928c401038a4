package scope;

import org.koin.core.qualifier.StringQualifier;

/** Koin's root scope qualifier under an R8 name: see registry.Qualifiers. */
public class Qualifiers extends registry.Qualifiers {

    /**
     * One shared instance, so callers reach get() without constructing one.
     */
    public static final Qualifiers Companion = new Qualifiers();

    public StringQualifier get() {
        return c;
    }
}
