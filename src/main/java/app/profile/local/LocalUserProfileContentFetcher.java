/*
 * Coroutine body that fetches the user profile content for one profile id from the handler's
 * profileStore.userProfileStore. invoke builds a fresh instance tied to the supplied continuation
 * and immediately calls invokeSuspend on it. invokeSuspend hands its incoming result to o_2.c0
 * before reading. Nothing in the body suspends, so the store's value is returned directly.
 */
package app.profile.local;

import ao.o_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Function2;

/* compiled from: EditProfileLocalDataHandler.kt */
@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.domain.profile.datahandler.EditProfileLocalDataHandler$getLocalUserProfileContent$2", f = "EditProfileLocalDataHandler.kt", l = {}, m = "invokeSuspend")
public final class LocalUserProfileContentFetcher extends SuspendLambda implements Function2 {
    public LocalUserProfileContentFetcher(EditProfileLocalDataHandler editProfileLocalDataHandler, String profileId, Continuation<? super LocalUserProfileContentFetcher> continuation) {
        // Lambda arity 2 corresponds to the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.repository = editProfileLocalDataHandler;
        this.profileId = profileId;
    }

    public final EditProfileLocalDataHandler repository;
    public final String profileId;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The object argument is not used. Only the handler and the id are copied into the new
        // instance, so repeated invocations do not share progress.
        return (Continuation<Unit>) (Continuation) new LocalUserProfileContentFetcher(this.repository, this.profileId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LocalUserProfileContentFetcher) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        // This reads userProfileStore, where the sibling fetcher reads userInfoStore; apart from
        // that store and the metadata, the two classes are the same.
        return this.repository.profileStore.userProfileStore.getContent(this.profileId);
    }
}
