/*
 * Function type with ten parameters and result R, extending el.d_2.
 */
package ql;

public interface b_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends el.d_2<R> {
}
