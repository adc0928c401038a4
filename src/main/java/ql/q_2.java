/*
 * Three-argument function type declaring g and extending el.d_2.
 */
package ql;

public interface q_2<P1, P2, P3, R> extends el.d_2<R> {
    R g(P1 p1, P2 p2, P3 p3);
}
