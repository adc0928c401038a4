/*
 * Holds the profile holder and preference store, and exposes the profile's name as a Lazy display
 * name. The name is read through profileHolder only when the Lazy value is first requested.
 */
package app.session2;

import d2.z_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.store.PreferenceStore;

import app.presentation2.ProfileHolder;

public final class SessionNameProvider {
    public final ProfileHolder profileHolder;
    public final PreferenceStore preferences;
    public final Lazy displayName;

    public SessionNameProvider(ProfileHolder holder, PreferenceStore prefs) {
        this.profileHolder = holder;
        this.preferences = prefs;
        this.displayName = z_2.w(new Function0<String>() {
                    @Override
                    public final String invoke() {
                        String session = profileHolder.profile.getName();
                        // A null name becomes the empty string, so the display name is never null.
                        if (session == null) {
                            return "";
                        }
                        return session;
                    }
                });
    }
}
