/*
 * Keeps the suspended state of clearAndPersist between resumptions: the preferences writer, a map
 * of values, the latest result and a label. When the coroutine resumes, m stores the result, flags
 * the label and calls clearAndPersist again with this object.
 */
package persistence;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import kl.c_2;
import kl.e_2;

import preferences.PrefsWriter;

@e_2(c = "com.lanvotor.glucolytics.core.persistence.extensions.SharedPreferenceExtensionsKt", f = "SharedPreferenceExtensions.kt", l = 11, m = "clearAndPersist")
public final class ClearAndPersistContinuation extends c_2 {
    public int label;
    public PrefsWriter preferences;
    public HashMap values;
    public Object value;

    // Leftover constructor; always throws.
    public ClearAndPersistContinuation() {
        super(null);
        throw null;
    }

    public ClearAndPersistContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // so clearAndPersist continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return SharedPreferenceExtensionsKt.clearAndPersist(null, null, this);
    }
}
