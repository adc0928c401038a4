package setup

import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import config.ConfigReader
import usecases.RemoteUserProfileSaver
import usecases.UseCaseWrapper

/** The use cases that read and save the user's profile for the setup state. */
class SetupStateCalculator(
    @JvmField val fhirIdUseCase: ProfileHolder,
    @JvmField val tokenUseCase: ItemHolder,
    @JvmField val localProfileUseCase: ConfigReader,
    @JvmField val saveLocalProfileUseCase: UseCaseWrapper,
    @JvmField val putUserProfileUseCase: RemoteUserProfileSaver,
)
