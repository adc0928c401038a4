package app.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored user info (Realm's UserInfoRealmObject). The mapper (DtoMapper) writes the fields under
 * the decompiled names: name holds the account id, fhirID the e-mail, accountID the FHIR id (the key).
 */
public class UserInfoRealmObject extends RealmObject {
    public String name = "";

    public String lastName = "";

    public String firstName = "";

    public String fhirID = "";

    /**
     * accountID is the primary key, so only one stored object exists per value.
     */
    @PrimaryKey
    public String accountID = "";

    public String countryCode = "";

    public Boolean isZentaria;

    public String getAccountID() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return fhirID;
    }

    public String getFhirID() {
        return accountID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Null when the flag was never stored.
     */
    public Boolean isZentaria() {
        return isZentaria;
    }
}
