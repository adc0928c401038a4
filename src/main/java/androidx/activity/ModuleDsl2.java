package androidx.activity;

/** Koin registration and a string-concatenation outline under an R8 name: see r_2. */
public class ModuleDsl2 extends r_2 {

    /**
     * A null text or value is concatenated as "null".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
