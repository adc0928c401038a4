/*
 * Turns a list of PatternData into the flat list of section titles and pattern rows for the
 * patterns tab. In the default mode, buildSections groups patterns by month under capitalized
 * "MMMM yyyy" titles. In focused mode, it builds a focused block and an unfocused block with
 * buildSectionsByFocus and combines them. Each row comes from toItem, which maps a pattern using
 * the presentation-mode receiver and falls back to UnknownItem when the mapping yields null.
 */
package app.patterns

import app.patterns.presentation.mapToPresentation
import app.resources.ResourceStrings
import com.roche.smartguide.predict.eu.R
import fl.t_2
import patterns.tabs.PatternsTabItem
import pattern.PatternData
import utils.formatDate
import utils.groupKey
import utils.patternDate
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The receiver is the presentation mode, and the row's date is patternDate's toString rather than
 * a formatted label.
 */
internal fun Int.toItem(
    _R: ResourceStrings,
    pattern: PatternData,
    currentTime: ZonedDateTime
): PatternsTabItem {
    val patternsInfo = this.mapToPresentation(_R, pattern, currentTime)
    return if (patternsInfo != null) {
        val date = patternDate(pattern).toString()
        PatternsTabItem.PatternItem(patternsInfo, date)
    } else PatternsTabItem.UnknownItem()
}

internal fun ArrayList<PatternData>.buildSections(
    resourceProvider: ResourceStrings,
    presentationMode: Int,
    isFocusedData: Boolean,
    now: ZonedDateTime
): ArrayList<PatternsTabItem> {
    // Sorting ascending by patternDate first makes month titles appear in chronological order, and
    // each pattern lands right after its own month's title.
    return if (!isFocusedData) {
        val sortedPatterns =
            this.sortedWith(compareBy { patternDate(it) })
        val items = arrayListOf<PatternsTabItem>()
        sortedPatterns.forEach { pattern ->
            val formattedMonth = formatDate(date = patternDate(pattern), format = "MMMM yyyy").let {
                // Only the first character is upper-cased, and an empty result is left unchanged.
                if (it.isNotEmpty()) it[0].uppercase() + it.substring(1) else it
            }

            // Each pattern rescans every item added so far, so the cost grows quadratically.
            // Titles match on trimmed text, and a new title's id uses the id of the month's first
            // pattern.
            val sectionTitleItem =
                items.filterIsInstance<PatternsTabItem.SectionTitleItem>()
                    .find { it.text?.trim() == formattedMonth }

            if (sectionTitleItem == null) {
                items.add(
                    PatternsTabItem.SectionTitleItem(
                        "section${pattern.id}",
                        formattedMonth
                    )
                )
            }

            items.add(
                presentationMode.toItem(
                    _R = resourceProvider,
                    pattern = pattern,
                    currentTime = now
                )
            )
        }
        items
    } else {
        val focusedPatterns =
            buildSectionsByFocus(
                _R = resourceProvider,
                presentationMode = presentationMode,
                isFocusedData = true,
                currentTime = now)
        val unfocusedPatterns =
            buildSectionsByFocus(_R = resourceProvider, presentationMode = presentationMode,
                isFocusedData = false,
                currentTime = now)
        // The unfocused block is passed as the first argument and the focused block as the second.
        t_2.d1(unfocusedPatterns, focusedPatterns)
    }
}


internal fun ArrayList<PatternData>.buildSectionsByFocus(
    _R: ResourceStrings,
    presentationMode: Int,
    isFocusedData: Boolean,
    currentTime: ZonedDateTime
): ArrayList<PatternsTabItem> {
    val headline: List<PatternData>
    val sectionTitle: String
    // Goes back one week, then to that week's Monday at the start of the day, so on a Thursday
    // this gives the Monday ten days earlier.
    val datesRange =
        currentTime.minusWeeks(1).with(DayOfWeek.MONDAY).truncatedTo(ChronoUnit.DAYS)
    val formattedDatesRange = formatDate(
        date = datesRange.toLocalDate(), format = "dd MMM"
    )
    val formattedCurrentMoment = formatDate(
        date = currentTime.toLocalDate(), format = "dd MMM"
    )
    val focusMode: String
    when {
        isFocusedData -> {
            // Sorts the focused patterns by date and groups them by groupKey, which keeps the date
            // order inside each group. toSortedMap then orders the groups by key before they are
            // flattened through t_2.p1.
            headline =
                this
                    .filter { it.isFocused }
                    .sortedWith(
                        compareBy {
                            patternDate(
                                it
                            )
                        }
                    ).groupBy {
                        groupKey(
                            it
                        )
                    }
                    .toSortedMap()
                    .flatMap { (_, patterns) ->
                        t_2.p1(patterns)
                    }

            sectionTitle = _R.loadString(R.string.patterns_inFocus)
        }

        true -> {
            headline =
                this.filter { !it.isFocused }
                    .sortedWith(
                        compareBy {
                            patternDate(
                                it
                            )
                        }
                    ).groupBy {
                        groupKey(
                            it
                        )
                    }
                    .toSortedMap()
                    .flatMap { (_, patterns) ->
                        t_2.p1(patterns)
                    }

            // When both dates share the same month, the range start shows only the day
            focusMode = formattedDatesRange.takeIf { it.substring(3) == formattedCurrentMoment.substring(3) }
                ?.substring(startIndex = 0, endIndex = 2) ?: formattedDatesRange.toString()
            // The substrings rely on "dd MMM" putting the two-digit day first and the month from
            // index 3. When the months differ, the full start label is kept, so the title reads
            // "day month - day month".
            sectionTitle = "${_R.loadString(R.string.patterns_detected)} $focusMode - $formattedCurrentMoment"
        }

        else -> {
            headline = this
            sectionTitle = ""
        }
    }
    val patternsItems = ArrayList<PatternsTabItem>()
    // An empty headline yields an empty list with no title; otherwise the title id comes from the
    // first pattern after sorting.
    if (headline.isNotEmpty()) {
        patternsItems.add(
            PatternsTabItem.SectionTitleItem(
                "section${headline[0].id}",
                sectionTitle
            )
        )
        // Every pattern gets a row, including those whose mapping fails and become UnknownItem.
        headline.indices.forEach { index ->
            val item = presentationMode.toItem(
                _R = _R,
                pattern = headline[index],
                currentTime = currentTime
            )
            patternsItems.add(item)
        }
    }
    return patternsItems
}
