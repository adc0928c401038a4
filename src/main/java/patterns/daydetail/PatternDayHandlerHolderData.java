/*
 * Value holder for the three services the pattern day view model reaches through it: a
 * ServiceLocator that supplies coroutine contexts, a BuildConfigProvider and a StateSource.
 * Equality, hashing and toString all cover the same three fields.
 */
package patterns.daydetail;

import app.flow.StateSource;
import app.services.ServiceLocator;

import config.BuildConfigProvider;

import kotlininternal.Intrinsics;

public final
class PatternDayHandlerHolderData  {
    
    
    public final ServiceLocator coroutineContextProvider;

    public final BuildConfigProvider buildConfigProvider;

    public final StateSource connectivityStateProvider;

    
    /**
     * The constructor order differs from the field order: BuildConfigProvider comes first, then
     * ServiceLocator, then StateSource.
     */
    public PatternDayHandlerHolderData(BuildConfigProvider buildConfigProvider, ServiceLocator serviceLocator, StateSource stateSource) {

        this.buildConfigProvider = buildConfigProvider;

		coroutineContextProvider = serviceLocator;

		this.connectivityStateProvider = stateSource;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

			return true;

		}

		if (!(obj instanceof PatternDayHandlerHolderData)) {

			return false;

		}

		PatternDayHandlerHolderData patternDayHandlerHolderData = (PatternDayHandlerHolderData) obj;


		if (!Intrinsics.a(this.coroutineContextProvider, patternDayHandlerHolderData.coroutineContextProvider)) {

			return false;

		}


		if (!Intrinsics.a(this.buildConfigProvider, patternDayHandlerHolderData.buildConfigProvider)) {

			return false;

		}

        if (!Intrinsics.a(this.connectivityStateProvider, patternDayHandlerHolderData.connectivityStateProvider)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {
        // Computes (coroutineContextProvider*31 + buildConfigProvider)*31 +
        // connectivityStateProvider. hashCode is called on each field directly, so all three must
        // be non-null.
        return this.connectivityStateProvider.hashCode() + ((this.buildConfigProvider.hashCode() + (this.coroutineContextProvider.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PatternDayHandlerHolderData(coroutineContextProvider=" + this.coroutineContextProvider + ", buildConfigProvider=" + this.buildConfigProvider + ", connectivityStateProvider=" + this.connectivityStateProvider + ")";
    }
}
