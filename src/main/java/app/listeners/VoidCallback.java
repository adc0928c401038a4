/*
 * Single-method callback, signalled with no value through onComplete.
 */
package app.listeners;

public interface VoidCallback<T> {
    void onComplete();
}
