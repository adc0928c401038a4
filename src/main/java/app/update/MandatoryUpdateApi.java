package app.update;

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.retrofit.z_2;

/**
 * Fetches mandatory update data.
 */
public interface MandatoryUpdateApi {
        Object fetchMandatoryUpdates(
                String hardwareVersion,
                Continuation<? super z_2<List<MandatoryUpdateResponseData>>> continuation
        );
}
