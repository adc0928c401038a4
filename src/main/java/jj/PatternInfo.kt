package jj

import app.resources.ResourceStrings
import app.time.Clock

/** What a pattern's presentation is made with (PatternDataToPresentationMapperKt): the app's strings and the clock. */
class PatternInfo(
    @JvmField val clock: ResourceStrings,
    @JvmField val unitProvider: Clock,
)
