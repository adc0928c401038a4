/*
 * Success variant of UiResult holding the data value, null-checked at construction.
 */
package app.presentation;

import runtime.Intrinsics;

public final class SuccessResult<T> extends UiResult<T> {
    public final T data;

    public SuccessResult(T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
