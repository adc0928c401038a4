package app.clinical2;

import config.BuildConfigProvider;

import io.o_2;

/** Access gate for clinical studies feature. */
public final class FeatureGate {
    public final BuildConfigProvider settings;

    public FeatureGate(BuildConfigProvider settings) {
        this.settings = settings;
    }

    public final boolean isClinicalStudiesEnabled() {
        settings.getFlavor();
        return o_2.V0("commercialProd", "clinicalStudies", false);
    }

    /** Whether the user gets the clinical-study dashboard (the clinicalStudies flavour). */
    public final boolean isClinicalStudy() {
        return isClinicalStudiesEnabled();
    }
}
