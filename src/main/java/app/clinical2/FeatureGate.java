package app.clinical2;

import config.BuildConfigProvider;

import io.o_2;

/** Access gate for clinical studies feature. */
public final class FeatureGate {
    public final BuildConfigProvider settings;

    public FeatureGate(BuildConfigProvider settings) {
        this.settings = settings;
    }

    /**
     * isEnrolled, invoke and isClinicalStudy all return this value, so changing it changes all
     * three.
     */
    public final boolean isClinicalStudiesEnabled() {
        return o_2.V0(settings.getFlavor(), "clinicalStudies", false);
    }

    /** Whether the user signs in to the clinical study (the clinical studies flavour), as the user info checks ask. */
    public final boolean isEnrolled() {
        return isClinicalStudiesEnabled();
    }

    public final boolean invoke() {
        return isClinicalStudiesEnabled();
    }

    /** Whether the user gets the clinical-study dashboard (the clinicalStudies flavour). */
    public final boolean isClinicalStudy() {
        return isClinicalStudiesEnabled();
    }
}
