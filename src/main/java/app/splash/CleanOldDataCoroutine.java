package app.splash;

import ao.o_2;

import app.session2.SessionNameProvider;

import app.sync4.DataSourceHolder;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import el.z_2;

import il.d_2;

import kl.e_2;

import kl.i_2;

import ko.d0_2;

import logging.AppLogger;

import app.functions.p_2;

import rl.l_2;

import java.time.ZonedDateTime;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$cleanOldData$$inlined$launch$1", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class CleanOldDataCoroutine extends i_2 implements p_2 {
    public final ZonedDateTime $currentDate$inlined;
    public Object L$0;
    public final AnimatedSplashViewModel viewModel;

    public CleanOldDataCoroutine(d_2 continuation, AnimatedSplashViewModel
            animatedSplashViewModel, ZonedDateTime
                                         zonedDateTime) {
        super(2, continuation);
        this.viewModel = animatedSplashViewModel;
        this.$currentDate$inlined = zonedDateTime;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CleanOldDataCoroutine) (Object) e((d0_2) obj, (d_2) obj2)).m(z_2.a);
    }

    @Override
    public final d_2<z_2> e(Object obj, d_2<?> continuation) {
        CleanOldDataCoroutine cleanOldDataCoroutine = new CleanOldDataCoroutine(continuation, viewModel, $currentDate$inlined);
        cleanOldDataCoroutine.L$0 = obj;
        return (d_2<z_2>) (d_2) cleanOldDataCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSuspended = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        d0_2 coroutineScope = (d0_2) this.L$0;
        SessionNameProvider sessionNameProvider = viewModel.sessionNameProvider;
        ZonedDateTime zonedDateTime = $currentDate$inlined;
        sessionNameProvider.getClass();
        l_2.f(zonedDateTime, "currentDateTime");
        AppLogger.INSTANCE.info("Older entries deleted with success: " + sessionNameProvider.preferences.deleteOldEntries((String) sessionNameProvider.displayName.getValue(), zonedDateTime));
        // Drop stored data older than two months
        DataSourceHolder dataSourceHolder = viewModel.dataSourceHolder;
        ZonedDateTime minusMonths = dataSourceHolder.clock.now().minusMonths(2);
        l_2.c(minusMonths);
        dataSourceHolder.store.deleteOlderThan(minusMonths);
        return z_2.a;
    }
}
