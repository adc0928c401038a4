/*
 * Holds a ProfileHolder, a NotificationUseCase and its own CoroutineScope. The fetcher coroutines
 * in this package read user info and profile content through its profileStore field.
 */
package app.profile.local;

import dn.i_2;
import kotlinx.coroutines.CompletableJob;
import ko.e0_2;
import notifications.NotificationUseCase;
import kotlinx.coroutines.CoroutineScope;
import app.services.ServiceLocator;
import app.presentation2.ProfileHolder;

public final class EditProfileLocalDataHandler {
    public final ProfileHolder profileUseCase;
    public final NotificationUseCase profileStore;
    public final CoroutineScope handlerScope;

    public EditProfileLocalDataHandler(ProfileHolder profileUseCase, NotificationUseCase profileStore, ServiceLocator serviceLocator) {
        this.profileUseCase = profileUseCase;
        this.profileStore = profileStore;
        CompletableJob dispatchers = i_2.d();
        // The CompletableJob is added to the ServiceLocator's secondary service with plus, and the
        // combined result is what the handler's scope is created from.
        this.handlerScope = e0_2.a(serviceLocator.getSecondaryService().plus(dispatchers));
    }
}
