/*
 * Function type with six parameters and result R, declaring no method.
 */
package ql;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends el.d_2<R> {
}
