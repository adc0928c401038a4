package app.introduction

import app.storage4.PdFirstSeenStore

/** Whether the user has seen the pattern-detection introduction screens. */
class IntroductionScreensPdFirstSeenUseCase(private val store: PdFirstSeenStore) {
    fun isSeen(): Boolean = store.state
}
