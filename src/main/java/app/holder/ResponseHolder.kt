package app.holder

import app.patterns.store.PatternRepository

/** Holds the repository of the locally stored sleep prediction. */
class ResponseHolder(@JvmField val repository: PatternRepository)
