package app.di4;

import gq.DefinitionParams;
import jq.Scope;
import app.syvador.ReportGenerator;
import app.syvador.ReportUseCasesHolderData;
import app.syvador.ReportViewModel;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ReportViewModelFactory extends Lambda implements BinaryFunction {
    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new ReportViewModel(
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ReportUseCasesHolderData.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ReportGenerator.class), null)
        );
    }

    public ReportViewModelFactory(int arity) {
        super(arity);
    }
}
