/*
 * Wraps a MealLocalSource as a ContactRepository built on PredictionBase; the constructor only
 * keeps the source.
 */
package repository;

import app.prediction2.PredictionBase;

import app.network.api.ContactRepository;

import consent.MealLocalSource;

public final class SettingsRepositoryImpl extends PredictionBase implements ContactRepository {
    public final MealLocalSource dataSource;

    public SettingsRepositoryImpl(MealLocalSource mealLocalSource) {
        this.dataSource = mealLocalSource;
    }


}
