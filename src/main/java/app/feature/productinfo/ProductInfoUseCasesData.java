/*
 * Holds a ConfigSource and a ProfileHolder as one value, with equality, hashing and text built
 * over both fields. ProductNameLoader reads both fields through the view model's repository.
 */
package app.feature.productinfo;

import config.ConfigSource;

import app.presentation2.ProfileHolder;

import rl.l_2;

public final class ProductInfoUseCasesData {
    public final ConfigSource userInfoUseCase;
    public final ProfileHolder fhirIdUseCase;

    public ProductInfoUseCasesData(ConfigSource configSource, ProfileHolder profileHolder) {
        this.userInfoUseCase = configSource;
        this.fhirIdUseCase = profileHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfoUseCasesData)) {
            return false;
        }
        ProductInfoUseCasesData productInfoUseCasesData = (ProductInfoUseCasesData) obj;
        // Fields go through l_2.a in declaration order, and the first mismatch returns false.
        if (!l_2.a(this.userInfoUseCase, productInfoUseCasesData.userInfoUseCase)) {
            return false;
        }
        return l_2.a(this.fhirIdUseCase, productInfoUseCasesData.fhirIdUseCase);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here. With hashes 2 for
        // userInfoUseCase and 5 for fhirIdUseCase, the result is 2 * 31 + 5 = 67.
        return this.fhirIdUseCase.hashCode() + (this.userInfoUseCase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductInfoUseCasesData(getUserInfoUseCase=" + this.userInfoUseCase + ", getFhirIdUseCase=" + this.fhirIdUseCase + ')';
    }
}
