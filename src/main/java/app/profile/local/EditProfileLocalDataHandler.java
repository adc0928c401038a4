package app.profile.local;

import dn.i_2;
import ko.c2_2;
import ko.e0_2;
import notifications.NotificationUseCase;
import po.f_2;
import app.services.ServiceLocator;
import app.presentation2.ProfileHolder;

public final class EditProfileLocalDataHandler {
    public final ProfileHolder profileUseCase;
    public final NotificationUseCase profileStore;
    public final f_2 handlerScope;

    public EditProfileLocalDataHandler(ProfileHolder profileUseCase, NotificationUseCase profileStore, ServiceLocator serviceLocator) {
        this.profileUseCase = profileUseCase;
        this.profileStore = profileStore;
        c2_2 dispatchers = i_2.d();
        this.handlerScope = e0_2.a(serviceLocator.getSecondaryService().t(dispatchers));
    }
}
