/*
 * No-argument function that returns the id from the time helper's settings fhirIdUseCase source,
 * read on every call.
 */
package app.dashboard.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VelviVoDescriptionProvider extends Lambda implements Function0 {
    public final app.dashboard.sleep.VelviVoTimeHelper holder;

    public VelviVoDescriptionProvider(app.dashboard.sleep.VelviVoTimeHelper timeHelper) {
        super(0);
        this.holder = timeHelper;
    }

    @Override
    public final Object invoke() {
        String fhirId = holder.settings.fhirIdUseCase.source.getFhirId();
        // Null becomes the empty string, so the result is never null.
        return fhirId == null ? "" : fhirId;
    }
}
