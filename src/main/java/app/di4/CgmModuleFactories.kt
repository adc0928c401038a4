/*
 * Each object here is a Koin definition function. Given a scope, it fills every constructor
 * parameter by calling scope.get(), with the type inferred from that parameter's position. The
 * ParametersHolder argument is never read, so callers cannot pass values in at resolution time.
 */
package app.di4

import app.clinical.ClinicalStudyUseCasesData
import app.dashboard.SyncProviderHolderData
import app.dashboard.SyncUseCaseHolderData
import app.dashboard.domain.AlertUseCaseHolder
import app.dashboard.domain.ArchiveUseCaseHolder
import app.dashboard.domain.EventUseCaseHolder
import app.dashboard.domain.NoteUseCaseHolder
import app.dashboard.domain.PatientUseCaseHolder
import app.dashboard.domain.SettingsUseCaseHolder
import app.dashboard.domain.SyncUseCaseHolder
import app.dashboard.domain.UploadUseCaseHolder
import app.userinfo.holder.UserInfoUseCaseHolder
import com.lanvotor.glucolytics.feature.dashboard.presentation.CardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The factories that CgmModuleInit names and that no file holds: each makes its class from its constructor, with
// what Koin holds for each parameter.

object UserInfoUseCaseHolderFactory : (Scope, ParametersHolder) -> UserInfoUseCaseHolder {
    /**
     * Builds a new holder on each call from whatever single dependency Koin holds for its one
     * parameter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = UserInfoUseCaseHolder(scope.get())
}

/**
 * A missing definition for the parameter's type makes Koin throw, and no holder is returned.
 */
object ArchiveUseCaseHolderFactory : (Scope, ParametersHolder) -> ArchiveUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = ArchiveUseCaseHolder(scope.get())
}

/**
 * Same one-parameter pattern as the factories above.
 */
object EventUseCaseHolderFactory : (Scope, ParametersHolder) -> EventUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = EventUseCaseHolder(scope.get())
}

object SyncUseCaseHolderDataFactory : (Scope, ParametersHolder) -> SyncUseCaseHolderData {
    override fun invoke(scope: Scope, it: ParametersHolder) = with(scope) {
        // Thirteen get() calls, each typed by its position in the constructor. Reordering the
        // constructor's parameters changes what each call resolves, and one missing definition
        // fails the whole holder.
        SyncUseCaseHolderData(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}

/**
 * One-parameter holder resolved the same way.
 */
object PatientUseCaseHolderFactory : (Scope, ParametersHolder) -> PatientUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = PatientUseCaseHolder(scope.get())
}

/**
 * Three positional lookups. Each one's type comes from the matching constructor parameter.
 */
object SyncProviderHolderDataFactory : (Scope, ParametersHolder) -> SyncProviderHolderData {
    override fun invoke(scope: Scope, it: ParametersHolder) = SyncProviderHolderData(scope.get(), scope.get(), scope.get())
}

/**
 * One-parameter holder, built the same way.
 */
object SyncUseCaseHolderFactory : (Scope, ParametersHolder) -> SyncUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = SyncUseCaseHolder(scope.get())
}

/**
 * One-parameter holder, built the same way.
 */
object UploadUseCaseHolderFactory : (Scope, ParametersHolder) -> UploadUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = UploadUseCaseHolder(scope.get())
}

/**
 * One-parameter holder, built the same way.
 */
object NoteUseCaseHolderFactory : (Scope, ParametersHolder) -> NoteUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = NoteUseCaseHolder(scope.get())
}

/**
 * Five positional lookups. A failure in any of them stops the use-case bundle from being built.
 */
object ClinicalStudyUseCasesFactory : (Scope, ParametersHolder) -> ClinicalStudyUseCasesData {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        ClinicalStudyUseCasesData(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/**
 * One-parameter holder, built the same way.
 */
object SettingsUseCaseHolderFactory : (Scope, ParametersHolder) -> SettingsUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = SettingsUseCaseHolder(scope.get())
}

/**
 * One-parameter holder, built the same way.
 */
object AlertUseCaseHolderFactory : (Scope, ParametersHolder) -> AlertUseCaseHolder {
    override fun invoke(scope: Scope, it: ParametersHolder) = AlertUseCaseHolder(scope.get())
}

/** The dashboard's card view model (CardViewModel), under the name CgmModuleInit gives its factory. */
object DashboardViewModelFactory : (Scope, ParametersHolder) -> CardViewModel {
    /**
     * Two lookups, typed by CardViewModel's first and second constructor parameters.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = CardViewModel(scope.get(), scope.get())
}
