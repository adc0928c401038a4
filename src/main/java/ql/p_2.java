package ql;

public interface p_2<P1, P2, R> extends el.d_2<R> {
    R h(P1 p1, P2 p2);
}
