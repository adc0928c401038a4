package mandatoryupdatedomain;

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The mandatory-update entries of an app id, as the network module provides them. */
public interface MandatoryUpdateRepository {
    /**
     * This is a suspend function in Java form: it returns the result or COROUTINE_SUSPENDED.
     */
    Object getMandatoryUpdates(String appId, Continuation<? super Response<List<MandatoryUpdateResponseData>>> continuation);
}
