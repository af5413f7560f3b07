/*
 * Holds one month's study statistics, with display strings that show "--" for a zero rank or
 * percentage, and an all-zero placeholder instance.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class MonthlyReport(
    val dailyLessonTimes: List<DailyLessonTime>,
    val defeatPercent: Int,
    val monthMinutes: Int,
    val rangeLessonTimes: RangeLessonTimes,
    val rankNo: Int,
    val statDate: Instant,
    val yearMinutes: Int
) {
    val rankString get() = if (rankNo == 0) "--" else rankNo.toString()
    /**
     * A nonzero value gains a percent sign, e.g. 42 becomes "42%".
     */
    val percentageString get() = if (defeatPercent == 0) "--" else "$defeatPercent%"

    companion object {
        /**
         * statDate is set once, when the companion is first initialised, not on each access.
         */
        val empty = MonthlyReport(
            dailyLessonTimes = listOf(),
            defeatPercent = 0,
            monthMinutes = 0,
            rangeLessonTimes = RangeLessonTimes(morning = 0,
                afternoon = 0,
                evening = 0,
                midnight = 0),
            rankNo = 0,
            statDate = Instant.now(),
            yearMinutes = 0
        )
    }
}
