/*
 * Builds the prediction Koin module once, when the class loads, from PredictionModuleDefinition.
 */
package app.di.prediction;

import dsl.ModuleDsl;
import org.koin.core.module.Module;

public final class PredictionModule {
    public static final Module module = ModuleDsl.module(PredictionModuleDefinition.instance);
}
