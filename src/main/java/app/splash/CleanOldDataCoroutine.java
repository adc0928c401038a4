/*
 * Removes stale stored data for the splash view model in two steps. m first asks the session name
 * provider's preferences to delete old entries for the current display name relative to the date
 * captured at construction, and logs the returned result. It then deletes entries in the
 * data-source store that are older than two months before the holder's clock reading. h builds a
 * new instance through e, which keeps the scope argument in L$0, and runs m on it.
 */
package app.splash;

import ao.o_2;

import app.session2.SessionNameProvider;

import app.sync4.DataSourceHolder;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;

import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.logging.AppLogger;

import app.functions.p_2;

import rl.l_2;

import java.time.ZonedDateTime;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$cleanOldData$$inlined$launch$1", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class CleanOldDataCoroutine extends i_2 implements p_2 {
    // Captured when the instance is built and copied into every instance that e makes. Only the
    // first deletion step uses it; the second reads the clock instead.
    public final ZonedDateTime $currentDate$inlined;
    public Object L$0;
    public final AnimatedSplashViewModel viewModel;

    public CleanOldDataCoroutine(Continuation continuation, AnimatedSplashViewModel
            animatedSplashViewModel, ZonedDateTime
                                         zonedDateTime) {
        super(2, continuation);
        this.viewModel = animatedSplashViewModel;
        this.$currentDate$inlined = zonedDateTime;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CleanOldDataCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        CleanOldDataCoroutine cleanOldDataCoroutine = new CleanOldDataCoroutine(continuation, viewModel, $currentDate$inlined);
        cleanOldDataCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) cleanOldDataCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        SessionNameProvider sessionNameProvider = viewModel.sessionNameProvider;
        ZonedDateTime zonedDateTime = $currentDate$inlined;
        sessionNameProvider.getClass();
        l_2.f(zonedDateTime, "currentDateTime");
        AppLogger.INSTANCE.info("Older entries deleted with success: " + sessionNameProvider.preferences.deleteOldEntries((String) sessionNameProvider.displayName.getValue(), zonedDateTime));
        // Drop stored data older than two months
        DataSourceHolder dataSourceHolder = viewModel.dataSourceHolder;
        // java.time clamps a day that does not exist to the end of the month. For example, day 31
        // in a month whose month two back has 30 days gives day 30.
        ZonedDateTime minusMonths = dataSourceHolder.clock.now().minusMonths(2);
        l_2.c(minusMonths);
        dataSourceHolder.store.deleteOlderThan(minusMonths);
        return Unit.INSTANCE;
    }
}
