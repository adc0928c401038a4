/*
 * Runs after a device id registers: logs it, marks the local device-id store as registered, saves
 * the id, then records a PNDeviceRegisteredSuccessfully analytics event with no data.
 */
package app.notifications3;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;
import app.logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: FirebaseTokenHandler.kt */
public final class RegisterSuccessCallback extends Lambda implements Function0 {
    public final String $deviceId;
    public final FirebaseTokenHandler this$0;

    public RegisterSuccessCallback(FirebaseTokenHandler handler, String str) {
        super(0);
        this.$deviceId = str;
        this.this$0 = handler;
    }

    @Override
    public final Object invoke() {
        AppLogger.logger.info("Register: successfully register deviceId: " + this.$deviceId);
        // Both store writes go to the helper's localDeviceIdDataSource and happen before the event
        // is sent; the event goes through the handler's eventBus.
        this.this$0.helper.localDeviceIdDataSource.setRegistered(true);
        this.this$0.helper.localDeviceIdDataSource.saveDeviceId(this.$deviceId);
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        this.this$0.eventBus.recordView(new CountlyEventData("PNDeviceRegisteredSuccessfully", null));
        return Unit.INSTANCE;
    }
}
