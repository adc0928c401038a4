/*
 * View model whose only state is an events LiveData carrying InfoEvent values wrapped in
 * EventWrapper. The disconnect and navigate-back events are stateless singletons. The URL event
 * carries a fixed address that DisconnectEffectHandler opens in a viewer app.
 */
package disconnect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.EventWrapper;

public final class InfoViewModel extends ViewModel {
    public final MutableLiveData<EventWrapper<InfoEvent>> events = new MutableLiveData<>();

    public static abstract class InfoEvent {

        public static final class InfoDisconnect extends InfoEvent {
            public static final InfoDisconnect instance = new InfoDisconnect();
        }

        public static final class InfoNavigateBack extends InfoEvent {
            public static final InfoNavigateBack instance = new InfoNavigateBack();
        }

        public static final class LoadInfoUrlData extends InfoEvent {
            /**
             * The address is fixed in the field initialiser, so every instance holds the same url.
             * Any two instances are therefore equal and have the same hashCode.
             */
            public final String url = "https://tools.vendor.example/cgm-info";

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadInfoUrlData)) {
                    return false;
                }
                LoadInfoUrlData loadInfoUrlData = (LoadInfoUrlData) obj;
                if (!Intrinsics.areEqual(this.url, loadInfoUrlData.url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("LoadInfoUrlData(url=");
                sb.append(this.url);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
