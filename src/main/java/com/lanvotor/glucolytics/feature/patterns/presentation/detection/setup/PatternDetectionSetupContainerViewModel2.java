/*
 * Holds a clock and a LiveData stream of setup events for the pattern detection setup flow. The
 * only event kind carries a chosen notification time.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.time.Clock;
import app.time.SystemClock;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PatternDetectionSetupContainerViewModel2 extends ViewModel {
    /**
     * Always holds SystemClock.INSTANCE, because the no-argument constructor is the only place it
     * is set.
     */
    public final Clock detectionRepository;
    public final MutableLiveData<SetupEvent> setupEvents;

    public PatternDetectionSetupContainerViewModel2() {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.detectionRepository = systemClock;
        // Starts empty until a SetupEvent is posted.
        this.setupEvents = new MutableLiveData<>();
    }

    public static abstract class SetupEvent {

        public static final class NotificationTimeSet extends SetupEvent {
            public final LocalDateTime time;

            public NotificationTimeSet(LocalDateTime localDateTime) {
                this.time = localDateTime;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof NotificationTimeSet) && Intrinsics.areEqual(this.time, ((NotificationTimeSet) obj).time);
            }

            public int hashCode() {
                return this.time.hashCode();
            }

            public String toString() {
                // Prints as NotificationTime(...), which differs from the class name.
                return "NotificationTime(time=" + this.time + ")";
            }
        }
    }
}
