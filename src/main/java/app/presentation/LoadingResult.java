/*
 * Variant of UiResult that carries no data or error.
 */
package app.presentation;

public final class LoadingResult<T> extends UiResult<T> {
}
