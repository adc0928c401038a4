/*
 * One-argument function type whose default invoke forwards to i.
 */
package ql;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R i(P1 p1);

    default R invoke(P1 p1) {
        return i(p1);
    }
}
