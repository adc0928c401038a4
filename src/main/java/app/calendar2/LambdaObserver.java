/*
 * Wraps a Function1 as a LiveData Observer that passes each new value to it. equals and hashCode
 * go through the wrapped function, so two wrappers around the same function compare equal and hash
 * alike.
 */
package app.calendar2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(DayLabelUpdater dayLabelUpdater) {
        this.function = dayLabelUpdater;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate
        // function alone.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            z = Intrinsics.areEqual(this.function, delegate);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
