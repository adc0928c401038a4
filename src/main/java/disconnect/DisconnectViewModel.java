/*
 * View model of the disconnect flow. It stores the use-case holder, build config provider and CGM
 * view model passed in, and exposes an events LiveData. Its nested types define the messages:
 * effects are a done marker and two failure kinds. Events are navigate back, show the confirmation
 * dialog and show the last CGM value, and DisconnectEventHandler turns those into UI actions on
 * the fragment.
 */
package disconnect;

import androidx.lifecycle.MutableLiveData;

import config.BuildConfigProvider;

import app.graph3.CgmViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.EventWrapper;

import app.presentation.BaseViewModel;

public final class DisconnectViewModel extends BaseViewModel<DisconnectViewModel.DisconnectEffect, Object> {
    public final DisconnectUseCaseHolder useCaseHolder;
    public final BuildConfigProvider buildConfigProvider;
    public final CgmViewModel cgmViewModel;
    /**
     * Each posted event is wrapped in an EventWrapper, and the LiveData starts with no value.
     */
    public final MutableLiveData<EventWrapper<DisconnectEvent>> events = new MutableLiveData<>();

    public static abstract class DisconnectEffect {

        public static final class DisconnectDone extends DisconnectEffect {
            public static final DisconnectDone instance = new DisconnectDone();
        }

        /**
         * Failures extend Throwable, not DisconnectEffect, so they can be thrown like exceptions.
         * Each singleton carries the stack trace captured when its class was initialised.
         */
        public static abstract class DisconnectFailure extends Throwable {

            public static final class DeviceDeleteFailed extends DisconnectFailure {
                public static final DeviceDeleteFailed instance = new DeviceDeleteFailed();
            }

            public static final class TimestampDeleteFailed extends DisconnectFailure {
                public static final TimestampDeleteFailed instance = new TimestampDeleteFailed();
            }
        }
    }

    public static abstract class DisconnectEvent {

        public static final class DisconnectNavigateBack extends DisconnectEvent {
            public static final DisconnectNavigateBack instance = new DisconnectNavigateBack();
        }

        public static final class ShowDisconnectDialog extends DisconnectEvent {
            public static final ShowDisconnectDialog instance = new ShowDisconnectDialog();
        }

        public static final class ShowLastCgmValue extends DisconnectEvent {
            /**
             * This value may be null, and the handler then leaves the text view untouched, so
             * equals and hashCode below accept null.
             */
            public final String value;

            public ShowLastCgmValue(String str) {
                this.value = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowLastCgmValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, ((ShowLastCgmValue) obj).value)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.value;
                if (str == null) {
                    // A null value hashes to 0, which matches equals, where two null values are
                    // equal.
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ShowLastCgmValueData(value=");
                sb.append(this.value);
                sb.append(')');
                return sb.toString();
            }
        }
    }

    /**
     * The constructor only stores its arguments; events is created along with the instance.
     */
    public DisconnectViewModel(DisconnectUseCaseHolder useCaseHolder, BuildConfigProvider buildConfigProvider, CgmViewModel cgmViewModel) {
        this.useCaseHolder = useCaseHolder;
        this.buildConfigProvider = buildConfigProvider;
        this.cgmViewModel = cgmViewModel;
    }
}
