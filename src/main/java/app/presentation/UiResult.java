/*
 * Empty abstract base for ErrorResult, LoadingResult and SuccessResult, typed by payload.
 */
package app.presentation;

public abstract class UiResult<T> {
}
