/*
 * An AndroidViewModel that keeps the SavedStateHandle it is given. Both constructor arguments are
 * null-checked, but only after super runs, as Java requires.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModel extends AndroidViewModel {
    public final SavedStateHandle savedState;

    public SavedStateViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;
    }
}
