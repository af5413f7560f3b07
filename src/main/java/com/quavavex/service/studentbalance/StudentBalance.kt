/*
 * Holds one student's minute balance for a time window, with how often it refreshes, and is read
 * and written as JSON through StudentBalanceJsonAdapter. It also works out the total number of
 * spendable minutes.
 */
package com.quavavex.service.studentbalance

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class StudentBalance(
    val id: String,
    val studentId: String,
    val startTime: Instant,
    val endTime: Instant,
    val refreshInterval: RefreshInterval,
    val planMinutes: Int,
    val planMinutesAvailableInWeek: Int,
    val anytimeMinutesAvailable: Int,
    val availableLessonLengths: List<Int>,
    val weekEndTime: Instant?,
    val snoozeEndTime: Instant?,
    val isSnoozed: Boolean
) : GettableModel {
    /**
     * Adds anytime minutes to plan minutes, so 30 anytime plus 60 plan gives 90.
     * planMinutesAvailableInWeek is not part of this total.
     */
    val allMinutes: Int
        get() = anytimeMinutesAvailable + planMinutes

    /**
     * The interval at which the balance refreshes.
     */
    enum class RefreshInterval {
        @Json(name = "week")
        WEEK,

        @Json(name = "day")
        DAY;
    }

    companion object {
        /**
         * The name of the collection which contains student balances.
         */
        const val COLLECTION_NAME = "student_balances"
    }
}
