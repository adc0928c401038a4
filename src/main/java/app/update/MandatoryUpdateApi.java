package app.update;

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

/**
 * Fetches mandatory update data.
 */
public interface MandatoryUpdateApi {
        Object fetchMandatoryUpdates(
                String hardwareVersion,
                Continuation<? super Response<List<MandatoryUpdateResponseData>>> continuation
        );
}
