package ql;

public interface a_2<R> extends el.d_2<R> {
    R invoke();
}
