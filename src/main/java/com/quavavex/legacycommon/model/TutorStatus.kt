/*
 * Holds a tutor's online, busy and wait state, and exposes the float busy time rounded to an Int,
 * so 2.5f gives 3.
 */
package com.quavavex.legacycommon.model

import kotlin.math.roundToInt

class TutorStatus(
    val id: String,
    val tutorId: String,
    val isOnline: Boolean,
    val isBusy: Boolean,
    busyTime: Float,
    val waitTime: Float,
    val snippet: TutorStatusSnippet?,
) {
    private val busyTimeValue: Float = busyTime

    val busyTime: Int
        get() = busyTimeValue.roundToInt()
}
