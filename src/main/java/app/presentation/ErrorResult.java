/*
 * Failure variant of UiResult that keeps the Throwable passed in, after checking it for null.
 */
package app.presentation;

import runtime.Intrinsics;

public final class ErrorResult<T> extends UiResult<T> {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
