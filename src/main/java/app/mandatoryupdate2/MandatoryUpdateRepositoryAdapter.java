/*
 * Adapter that exposes the mandatory update API as a RemoteDataSource. getMandatoryUpdates
 * forwards its string and continuation unchanged to fetchMandatoryUpdates.
 */
package app.mandatoryupdate2;

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData;

import java.util.List;

import kotlin.coroutines.Continuation;

import remote.RemoteDataSource;

public final class MandatoryUpdateRepositoryAdapter implements RemoteDataSource {
    public final app.update.MandatoryUpdateApi source;

    public MandatoryUpdateRepositoryAdapter(app.update.MandatoryUpdateApi source) {
        this.source = source;
    }

    @Override
    public Object getMandatoryUpdates(
            String str,
            Continuation<? super retrofit2.Response<List<MandatoryUpdateResponseData>>> continuation
    ) {
        // The API's return value, either a Response or the coroutine suspension marker, is passed
        // back as is.
        return source.fetchMandatoryUpdates(str, continuation);
    }
}
