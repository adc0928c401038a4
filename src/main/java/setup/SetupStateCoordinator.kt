package setup

import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import app.sync4.RecentSyncChecker
import app.userinfo.holder.UserInfoUseCaseHolder
import config.ConfigReader
import profile.UserProfileRepository
import usecases.RemoteUserProfileSaver

/** The use cases behind the user's setup state (profile, last CGM sync, user info). */
class SetupStateCoordinator(
    @JvmField val userProfileRepository: UserProfileRepository,
    @JvmField val localProfileUseCase: ConfigReader,
    @JvmField val putUserProfileUseCase: RemoteUserProfileSaver,
    @JvmField val fhirIdUseCase: ProfileHolder,
    @JvmField val tokenUseCase: ItemHolder,
    @JvmField val recentSyncChecker: RecentSyncChecker,
    @JvmField val userInfoUseCase: UserInfoUseCaseHolder,
)
