/*
 * Builds a ReportsRepository from the two report APIs resolved from the Koin scope,
 * InsightsReportApi and ClinicalReportApi, which come from different Retrofit registrations.
 */
package app.di5;

import app.reports.network.ClinicalReportApi;
import app.reports.network.InsightsReportApi;
import app.reports.network.ReportsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReportsRepositoryDefinition extends Lambda implements Function2 {
    public static final ReportsRepositoryDefinition INSTANCE = new ReportsRepositoryDefinition(2);

    public ReportsRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes insights first and clinical second; both are looked up with no
        // qualifier, and a missing definition for either makes Koin throw before the repository is
        // built.
        return new ReportsRepository((InsightsReportApi) scope.get(Reflection.getOrCreateKotlinClass(InsightsReportApi.class), null, null), (ClinicalReportApi) scope.get(Reflection.getOrCreateKotlinClass(ClinicalReportApi.class), null, null));
    }
}
