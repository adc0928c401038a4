/*
 * Holds one LastRequestTimestampStore, set at construction, in the valueRepository field.
 */
package app.glucose;

import app.storage.LastRequestTimestampStore;

public final class ValueRepositoryHolder {
    public final LastRequestTimestampStore valueRepository;

    public ValueRepositoryHolder(LastRequestTimestampStore repository) {
        this.valueRepository = repository;
    }
}
