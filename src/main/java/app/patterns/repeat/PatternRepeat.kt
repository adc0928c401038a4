package app.patterns.repeat

/** The reminder's repeat choices (never, every day, every week), under the name the week tab gives them. */
typealias PatternRepeat = focus.async.RepeatOption
