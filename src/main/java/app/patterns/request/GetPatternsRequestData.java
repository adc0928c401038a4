/*
 * Immutable value holding the parameters of a patterns request: API key, authorization, FHIR id
 * and the lastModifiedFrom string, with value equality over all four.
 */
package app.patterns.request;

import androidx.activity.g_2;
import androidx.fragment.app.p_2;

import runtime.Intrinsics;

public final class GetPatternsRequestData {
    public final String apiKey;
    public final String authorization;
    public final String fhirId;
    public final String lastModifiedFrom;

    /**
     * The first three must be non-null and fail fast otherwise; lastModifiedFrom is not checked
     * here.
     */
    public GetPatternsRequestData(String apiKey, String authorization, String fhirId, String lastModifiedFrom) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        this.apiKey = apiKey;
        this.authorization = authorization;
        this.fhirId = fhirId;
        this.lastModifiedFrom = lastModifiedFrom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPatternsRequestData)) {
            return false;
        }
        GetPatternsRequestData getPatternsRequestData = (GetPatternsRequestData) obj;
        // Equal only when all four fields match, checked in order, with the first mismatch ending
        // the test.
        return Intrinsics.areEqual(this.apiKey, getPatternsRequestData.apiKey) && Intrinsics.areEqual(this.authorization, getPatternsRequestData.authorization) && Intrinsics.areEqual(this.fhirId, getPatternsRequestData.fhirId) && Intrinsics.areEqual(this.lastModifiedFrom, getPatternsRequestData.lastModifiedFrom);
    }

    @Override
    public int hashCode() {
        return this.lastModifiedFrom.hashCode() + p_2.a(this.fhirId, p_2.a(this.authorization, this.apiKey.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GetPatternsRequestData(apiKey=");
        builder.append(this.apiKey);
        builder.append(", authorization=");
        builder.append(this.authorization);
        builder.append(", fhirId=");
        builder.append(this.fhirId);
        builder.append(", lastModifiedFrom=");
        return g_2.b(builder, this.lastModifiedFrom, ")");
    }
}
