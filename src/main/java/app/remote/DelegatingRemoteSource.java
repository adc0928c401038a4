/*
 * Implements RemotePatternSource by passing the bearer token, patient UUID and continuation from
 * fetchPatternSummary straight to LogoutApi.logout, and returns whatever logout returns,
 * unchanged.
 */
package app.remote;

import app.network.result.NoContentResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import app.remote2.RemotePatternSource;

public final class DelegatingRemoteSource implements RemotePatternSource {
    public final LogoutApi source;

    public DelegatingRemoteSource(LogoutApi logoutApi) {
        this.source = logoutApi;
    }

    @Override
    public final Object fetchPatternSummary(String bearer, String patientUuid, Continuation<? super Response<NoContentResponseData>> continuation) {
        return this.source.logout(bearer, patientUuid, continuation);
    }
}
