/*
 * Function type with five parameters and result R, declaring no method.
 */
package ql;

public interface s_2<P1, P2, P3, P4, P5, R> extends el.d_2<R> {
}
