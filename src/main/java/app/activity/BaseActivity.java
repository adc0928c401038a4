/*
 * Base activity that pulls its shared services from the activity's KeyValueStore scope and ties
 * them to the Android lifecycle. onCreate builds a TimeZoneChangeMonitor, registers it for
 * time-zone and clock-set broadcasts, and starts RefreshTokenStateObserver. onStart launches a
 * connectivity observer that onStop cancels. onResume notifies the optional TimeChangeListener and
 * launches refreshes on the reminder and resource holders. onDestroy stops the session timer once
 * no activities are counted and unregisters the monitor, so it depends on onCreate having assigned
 * that monitor first.
 */
package app.activity;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.activity.ModuleDsl2;

import app.analytics.AnalyticsTracker;
import app.flow.EventBus;
import app.flow.StateSource;
import app.logout.PassiveLogoutUseCase;
import app.navigation.NavigationHelper;
import app.notifications2.NotificationsStatusChangedContinuation;
import app.notifications2.ScopedUseCaseHolder;
import app.timezone.TimeZoneChangeMonitor;
import app.timezone.TimeZoneMonitorUseCaseData;
import app.ui.common.NotificationPermissions;

import inject.KeyValueStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import resource.Resource;
import resource.ResourceChangedContinuation;

import kotlinx.coroutines.Job;

import coroutines.ViewFinder;

import timer.TimerHandler;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import rl.Reflection;

import sync.SyncManager;

import config.BuildConfigProvider;

import builders.CoroutineBuildersKt;

import compat.CompatActivity;

public abstract class BaseActivity extends CompatActivity {
    /**
     * Optional callback, invoked on every onResume while it is non-null.
     */
    public TimeChangeListener listener;
    /**
     * Set on each onStart and cancelled in onStop; stays null until the first onStart.
     */
    public kotlinx.coroutines.Job connectivityJob;
    /**
     * Assigned in onCreate and read in onDestroy; reading it before onCreate has run raises an
     * uninitialized-property exception.
     */
    public TimeZoneChangeMonitor timeZoneChangeMonitor;
    /**
     * Each of these fields is resolved eagerly from the activity's KeyValueStore scope while the
     * object is constructed, looked up by Kotlin class with null extra arguments.
     */
    public final NavigationHelper timer = (NavigationHelper) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(NavigationHelper.class), null, null);
    public final EventBus settings = (EventBus) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(EventBus.class), null, null);
    public final PassiveLogoutUseCase syncManager = (PassiveLogoutUseCase) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(PassiveLogoutUseCase.class), null, null);
    /**
     * Resolved on first getValue, which happens in onCreate; SYNCHRONIZED mode lets only one
     * thread run LazyCoreProvider.
     */
    public final Lazy timeZoneProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyCoreProvider(this));
    public final StateSource featureFlags = (StateSource) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(StateSource.class), null, null);
    public final SyncManager analytics = (SyncManager) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(SyncManager.class), null, null);
    public final AnalyticsTracker clock = (AnalyticsTracker) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    public final TimerHandler sessionTracker = (TimerHandler) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(TimerHandler.class), null, null);
    public final ScopedUseCaseHolder reminderManager = (ScopedUseCaseHolder) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(ScopedUseCaseHolder.class), null, null);
    public final Resource alertManager = (Resource) KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(Resource.class), null, null);

    /** The navigation helper (the field {@link #timer}), under the name the activities read it by. */
    public final NavigationHelper getNavigationHelper() {
        return timer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The monitor gets the injected use-case data, the lazily resolved BuildConfigProvider and
        // the AnalyticsTracker held in clock.
        TimeZoneChangeMonitor monitor = new TimeZoneChangeMonitor((TimeZoneMonitorUseCaseData)KeyValueStore.scopeOf(this).get(Reflection.factory.getOrCreateKotlinClass(TimeZoneMonitorUseCaseData.class), null, null), (BuildConfigProvider)this.timeZoneProvider.getValue(), this.clock);
        this.timeZoneChangeMonitor = monitor;
        this.registerReceiver(monitor, new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        TimeZoneChangeMonitor currentMonitor = this.timeZoneChangeMonitor;
        if(currentMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeZoneChangeMonitor");
            throw null;
        }
        // The same receiver is registered a second time with another filter; the single
        // unregisterReceiver call in onDestroy removes it for both actions.
        this.registerReceiver(currentMonitor, new IntentFilter("android.intent.action.TIME_SET"));
        this.settings.enabled = false;
        // The observer runs in this activity's lifecycle scope rather than in a service-owned
        // scope.
        CoroutineBuildersKt.launch(ViewFinder.lifecycleScope(this), null, new RefreshTokenStateObserver(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        // The session timer stops only when no activities remain counted; with a count of 2 it
        // keeps running, and at 0 it stops.
        if(NotificationPermissions.activityCount(this) <= 0) {
            this.sessionTracker.stopTimer();
            AppLogger.logger.log("Timer stopped from BaseActivity onDestroy");
        }
        TimeZoneChangeMonitor monitor = this.timeZoneChangeMonitor;
        if(monitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeZoneChangeMonitor");
            throw null;
        }
        // Unregistered before super.onDestroy so the receiver does not outlive the activity.
        this.unregisterReceiver(monitor);
        AppLogger.logger.log(ModuleDsl2.concat("Timer BaseActivity onDestroy no of activities:", NotificationPermissions.activityCount(this)));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is read into a local once, so the null check and the call see the same
        // object.
        TimeChangeListener timeChangeListener = this.listener;
        if(timeChangeListener != null) {
            timeChangeListener.onTimeChanged();
        }
        ScopedUseCaseHolder holder = this.reminderManager;
        // These two refreshes run in the holders' own scopes, not in the activity's lifecycle
        // scope.
        CoroutineBuildersKt.launch(holder.scope, null, new NotificationsStatusChangedContinuation(holder, null), 3);
        Resource resource = this.alertManager;
        CoroutineBuildersKt.launch(resource.scope, null, new ResourceChangedContinuation(resource, null), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppLogger.logger.log("ConnectivityJob started from BaseActivity");
        // launchWhenStarted runs the observer only while the activity is started; the returned job
        // is stored so onStop can cancel it, and each onStart replaces it.
        this.connectivityJob = ViewFinder.lifecycleScope(this).launchWhenStarted(new ConnectivityStateObserver(this, null));
    }

    @Override
    public final void onStop() {
        AppLogger.logger.log("ConnectivityJob stopped from BaseActivity");
        Job job = this.connectivityJob;
        // Guards against an onStop that arrives before any onStart has set the job.
        if(job != null) {
            job.cancel(null);
        }
        super.onStop();
    }

    /**
     * Implemented by whoever needs a callback on each resume; BaseActivity calls it before
     * starting its refresh coroutines.
     */
    public interface TimeChangeListener {
        void onTimeChanged();
    }
}
