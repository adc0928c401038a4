/*
 * Stores the state of the recalculation notice in shared preferences under two keys: a dismissed
 * flag and the time of the last user request. getDisplayName reads back the exact string that
 * setLastShownAt writes, so the two calls form a save-and-read pair.
 */
package app.sensorstate;

import java.time.ZonedDateTime;

import preferences.SharedPrefsWriter;

import app.storage4.NotificationState;

public final class RecalculationStateStoreImpl implements NotificationState {
    public final SharedPrefsWriter preferences;

    @Override
    public final boolean isDismissed() {
        // The flag and its setter share the key recalculate_sg_state.
        return this.preferences.getBoolean("recalculate_sg_state");
    }

    @Override
    public final void setDismissed(boolean value) {
        this.preferences.putBoolean("recalculate_sg_state", value);
    }

    @Override
    public final String getDisplayName() {
        return this.preferences.getString("last_user_request_recalculation");
    }

    public RecalculationStateStoreImpl(SharedPrefsWriter sharedPrefsWriter) {
        this.preferences = sharedPrefsWriter;
    }

    @Override
    public final void setLastShownAt(ZonedDateTime zonedDateTime) {
        // The time is stored as ZonedDateTime.toString, so readers get that text form rather than
        // a date object. The argument must be non-null.
        String value = zonedDateTime.toString();
        this.preferences.putString("last_user_request_recalculation", value);
    }
}
