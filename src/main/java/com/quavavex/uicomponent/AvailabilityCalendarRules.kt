package com.quavavex.uicomponent

import java.text.DateFormatSymbols
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Maximum number of days, counted from the range start, that may be selected.
 */
const val MAX_SELECTABLE_DAYS = 7

/**
 * Days after now that stay selectable.
 */
internal const val SELECTABLE_DAYS_AHEAD = 180L

@JvmField
internal val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)

internal fun weekdayLabels(
    locale: Locale,
    useJavaTime: Boolean,
): List<String> = if (useJavaTime) {
    val firstDay = WeekFields.of(locale).firstDayOfWeek
    val weekStarting = (0..6).map { firstDay.plus(it.toLong()) }
    pickWeekdayLabels(
        listOf(TextStyle.NARROW, TextStyle.SHORT, TextStyle.FULL).map { style ->
            weekStarting.map { it.getDisplayName(style, locale) }
        },
    )
} else {
    val symbols = DateFormatSymbols(locale)
    val calendar = Calendar.getInstance(locale)
    // Calendar weekdays run 1..7, which are also the indices into the DateFormatSymbols arrays.
    // Example: with firstDayOfWeek 2, offset 6 gives (2 - 1 + 6) % 7 + 1 = 1.
    val weekStarting = (0..6).map { (calendar.firstDayOfWeek - 1 + it) % 7 + 1 }
    pickWeekdayLabels(
        listOf(symbols.shortWeekdays, symbols.weekdays).map { names ->
            weekStarting.map { names[it] }
        },
    )
}

/**
 * Picks the first candidate whose labels are not all the same. If no candidate qualifies the last
 * one is used; if the first one qualifies it is returned as is. Otherwise the prefix shared by all
 * labels of the chosen candidate is removed from each of them.
 */
internal fun pickWeekdayLabels(candidates: List<List<String>>): List<String> {
    val useIndex = candidates.indexOfFirst { it.distinct().size > 1 }
    if (useIndex < 0) return candidates.last()
    if (useIndex == 0) return candidates.first()
    val labels = candidates[useIndex]
    // Example: ["xa", "xb"] share "x" and become ["a", "b"].
    val prefix = labels.reduce { acc, label -> acc.commonPrefixWith(label) }
    return labels.map { it.removePrefix(prefix) }
}
