/*
 * Zero-argument function type returning R, extending Kotlin's Function0.
 */
package ql;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R invoke();
}
