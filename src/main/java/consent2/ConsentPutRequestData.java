/*
 * Immutable value object for the four parts of a consent put request, with field-by-field equals,
 * hashCode and toString. At construction only apiKey and authorization are checked for null;
 * accountId and consent are stored as given.
 */
package consent2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data of a consent put request.
 * @property accountId User's Account ID.
 * @property consent A map containing the consent state.
 */
public final class ConsentPutRequestData {
    public final String apiKey;

    public final String authorization;

    public final String accountId;

    public final Map<String, Boolean> consent;

    public ConsentPutRequestData(String apiKey, String authorization, String accountId, Map<String, Boolean> consent) {
        super();
        // Construction fails at once when either of these two is null, before any field is set.
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        this.apiKey = apiKey;
        this.authorization = authorization;
        this.accountId = accountId;
        this.consent = consent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConsentPutRequestData)) {
            return false;
        }
        ConsentPutRequestData that = (ConsentPutRequestData) o;
        // areEqual is null-safe, so two null fields count as equal. All four fields must match for
        // true.
        if (Intrinsics.areEqual(this.apiKey, that.apiKey)) {
            if (Intrinsics.areEqual(this.authorization, that.authorization)) {
                if (Intrinsics.areEqual(this.accountId, that.accountId)) {
                    if (Intrinsics.areEqual(this.consent, that.consent)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with factor 31 as ((apiKey*31 + authorization)*31 + accountId)*31
        // + consent, with int overflow wrapping silently.
        int res = this.apiKey.hashCode();
        res *= 31;
        res += this.authorization.hashCode();
        res *= 31;
        res += this.accountId.hashCode();
        res *= 31;
        res += this.consent.hashCode();
        return res;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with their values printed as they are.
        return "ConsentPutRequestData(apiKey=" + this.apiKey + ", authorization=" + this.authorization + ", accountId=" + this.accountId + ", consent=" + this.consent + ')';
    }
}
