package source

import ref.RefC

/** The data source Koin binds for the splash's user-info use case ([app.diary.holder.RefWrapperC]). */
interface ProfileDataSourceC : RefC
