package repository

import app.intro.IntroductionStore
import source.ProfileDataSourceA

/** Reads whether the introduction was completed from the [IntroductionStore]. */
class IntroductionRepository(private val store: IntroductionStore) : ProfileDataSourceA {

    /**
     * Reads the store on every call; nothing is cached here.
     */
    override fun getValue(): Boolean = store.state
}
