package app.notifications;

import com.lanvotor.glucolytics.core.network.data.notification.model.DeviceRequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DeviceRequestApi {
    Object sendDeviceRequest(String first, String second, String third, DeviceRequestData deviceRequestData, ContinuationImpl continuation);
}
