package ql;

public interface l_2<P1, R> extends el.d_2<R> {
    R i(P1 p1);
}
