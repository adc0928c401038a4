package adapter

/** The report introduction's name for the introductions' pager adapter. */
typealias IntroductionAdapter = pager.IntroductionAdapter
