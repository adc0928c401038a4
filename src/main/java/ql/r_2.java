/*
 * Four-argument function type declaring q and extending el.d_2.
 */
package ql;

public interface r_2<P1, P2, P3, P4, R> extends el.d_2<R> {
    R q(P1 p1, P2 p2, P3 p3, P4 p4);
}
