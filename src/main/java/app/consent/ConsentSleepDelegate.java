/*
 * Implements MealLocalSource while holding only a ConsentsApi; it declares no methods of its own.
 */
package app.consent;

import consent.MealLocalSource;

public final class ConsentSleepDelegate implements MealLocalSource {

    public final ConsentsApi delegate;

    public ConsentSleepDelegate(final ConsentsApi delegate) {
        this.delegate = delegate;
    }
}
