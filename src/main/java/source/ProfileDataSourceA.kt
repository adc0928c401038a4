package source

import ref.RefA

/** The data source Koin binds for the splash's introduction use case ([app.diary.holder.RefWrapperA]). */
interface ProfileDataSourceA : RefA
