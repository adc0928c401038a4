/*
 * Immutable request value that carries an API key, an authorization string, a patient id and a
 * string-to-string filter map, with equality and hashing over all four fields. equals first
 * short-cuts on identity and type, then compares the fields in declaration order and stops at the
 * first mismatch. hashCode folds the same fields with the factor 31, and toString prints every
 * field, apiKey and authorization included, in CgmValuesRequestData(...) form.
 */
package app.glucose;

import androidx.fragment.app.p_2;

import java.util.HashMap;
import java.util.Map;

import rl.Intrinsics;

public final class CgmValuesRequest {
  public final String apiKey;

  public final String authorization;

  public final Map<String, String> filter;

  public final String patientId;

  /**
   * The filter is taken as a raw HashMap and stored by reference in the Map field. patientId and
   * filter get no argument check here.
   */
  public CgmValuesRequest(String apiKey,
      String authorization,
      String patientId,
      HashMap filter) {
    Intrinsics.f(apiKey, "apiKey");
    Intrinsics.f(authorization, "authorization");
    this.apiKey = apiKey;
    this.authorization = authorization;
    this.patientId = patientId;
    this.filter = filter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CgmValuesRequestData(apiKey=");
    builder.append(this.apiKey);
    builder.append(", authorization=");
    builder.append(this.authorization);
    builder.append(", patientId=");
    builder.append(this.patientId);
    builder.append(", filter=");
    builder.append(this.filter);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public boolean equals(Object INSTANCE) {
    if (this == INSTANCE) {
      return true;
    }
    if (!(INSTANCE instanceof CgmValuesRequest)) {
      return false;
    }
    CgmValuesRequest other = (CgmValuesRequest) INSTANCE;
    if (!Intrinsics.a(this.apiKey, other.apiKey)) {
      return false;
    }
    if (!Intrinsics.a(this.authorization, other.authorization)) {
      return false;
    }
    if (!Intrinsics.a(this.patientId, other.patientId)) {
      return false;
    }
    if (!Intrinsics.a(this.filter, other.filter)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields combine in declaration order. apiKey.hashCode and filter.hashCode are called
    // directly, so both must be non-null whenever the object is hashed.
    int result = this.apiKey.hashCode() * 31;
    result = p_2.a(this.authorization, result, 31);
    result = p_2.a(this.patientId, result, 31);
    return this.filter.hashCode() + result;
  }
}
