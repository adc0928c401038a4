/*
 * Keeps a PreferenceSource, an ItemHolder and a BuildConfigProvider, together with a Lazy around a
 * lambda that reads the ItemHolder's name.
 */
package app.profile.local;

import config.BuildConfigProvider;
import d2.z_2;
import kotlin.Lazy;
import app.functions.Function0;
import rl.Lambda;
import config.PreferenceSource;
import app.presentation2.ItemHolder;

public final class EditProfileRepository {
    public final PreferenceSource api;
    public final ItemHolder localDataSource;
    public final BuildConfigProvider sessionProvider;
    public final Lazy lazyDataSource;

    public EditProfileRepository(PreferenceSource api, ItemHolder localDataSource, BuildConfigProvider sessionProvider) {
        this.api = api;
        this.localDataSource = localDataSource;
        this.sessionProvider = sessionProvider;
        // NameProvider reads localDataSource when it runs, so that field must already be set; the
        // assignment order above ensures it is.
        this.lazyDataSource = z_2.w(new NameProvider());
    }


    private final class NameProvider extends Lambda implements Function0 {
        public NameProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // As an inner class, NameProvider holds its enclosing EditProfileRepository and reads
            // that instance's localDataSource.
            return localDataSource.getName();
        }
    }
}
