/*
 * Carries the four strings and the PutFocusedPatternData body for one focused-pattern update as an
 * immutable value. The constructor passes each argument to l_2.f with its parameter name before
 * assigning any field. equals, hashCode and toString all walk the fields in constructor order,
 * with the body last, which differs from the alphabetical field order.
 */
package app.data.holders;

import androidx.fragment.app.p_2;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData;

import rl.l_2;

public final class PutFocusedPatternRequestData {
    public final String apiKey;
    public final String authorization;
    public final PutFocusedPatternData focusedPatternRequest;
    public final String patientId;
    public final String uuid;

    public PutFocusedPatternRequestData(String apiKey, String authorization, String patientId, String uuid, PutFocusedPatternData focusedPatternRequest) {
        l_2.f(apiKey, "apiKey");
        l_2.f(authorization, "authorization");
        l_2.f(patientId, "patientId");
        l_2.f(uuid, "uuid");
        l_2.f(focusedPatternRequest, "focusedPatternRequest");
        this.apiKey = apiKey;
        this.authorization = authorization;
        this.patientId = patientId;
        this.uuid = uuid;
        this.focusedPatternRequest = focusedPatternRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PutFocusedPatternRequestData)) {
            return false;
        }
        PutFocusedPatternRequestData putFocusedPatternRequestData = (PutFocusedPatternRequestData) obj;
        // Compares apiKey, authorization, patientId, uuid and then focusedPatternRequest through
        // l_2.a, returning false at the first mismatch. Two requests built separately from
        // matching values count as equal.
        if (!l_2.a(this.apiKey, putFocusedPatternRequestData.apiKey)) {
            return false;
        }
        if (!l_2.a(this.authorization, putFocusedPatternRequestData.authorization)) {
            return false;
        }
        if (!l_2.a(this.patientId, putFocusedPatternRequestData.patientId)) {
            return false;
        }
        if (!l_2.a(this.uuid, putFocusedPatternRequestData.uuid)) {
            return false;
        }
        return l_2.a(this.focusedPatternRequest, putFocusedPatternRequestData.focusedPatternRequest);
    }

    @Override
    public final int hashCode() {
        // Starts from apiKey's hash times 31 and threads authorization, patientId and uuid through
        // nested p_2.a calls, each with 31. It then adds the body's hash last.
        return this.focusedPatternRequest.hashCode() + p_2.a(this.uuid, p_2.a(this.patientId, p_2.a(this.authorization, this.apiKey.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints apiKey and authorization verbatim along with the other fields.
        return "PutFocusedPatternRequestData(apiKey=" + this.apiKey + ", authorization=" + this.authorization + ", patientId=" + this.patientId + ", uuid=" + this.uuid + ", focusedPatternRequest=" + this.focusedPatternRequest + ")";
    }
}
