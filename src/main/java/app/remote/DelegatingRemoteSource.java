package app.remote;

import app.network.result.NoContentResponseData;

import app.retrofit.z_2;

import il.Continuation;

import app.remote2.RemotePatternSource;

public final class DelegatingRemoteSource implements RemotePatternSource {
    public final LogoutApi source;

    public DelegatingRemoteSource(LogoutApi logoutApi) {
        this.source = logoutApi;
    }

    @Override
    public final Object fetchPatternSummary(String bearer, String patientUuid, Continuation<? super z_2<NoContentResponseData>> continuation) {
        return this.source.logout(bearer, patientUuid, continuation);
    }
}
