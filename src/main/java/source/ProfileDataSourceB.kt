package source

import ref.RefB

/** The data source Koin binds for the mandatory-update use case ([app.diary.holder.RefWrapperB]). */
interface ProfileDataSourceB : RefB
