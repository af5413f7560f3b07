/*
 * Looks up the screen's strings from an injected Context, so the view model gets text without
 * touching views; each property reads the resource again on every access.
 */
package com.quavavex.lessonv2.schedule

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class MakeReservationResource @Inject constructor(
    private val context: Context,
) {
    fun durationLabel(minutes: Int): String = context.getString(R.string.n_minutes, minutes)

    /**
     * Sent as the language of the reservation request.
     */
    val languageCode: String get() = context.getString(R.string.language_code)

    val reservationMade: String get() = context.getString(R.string.reservation_made)

    val reservationFailed: String get() = context.getString(R.string.reservation_error_generic)

    val noLessonLengthFits: String get() = context.getString(R.string.reservation_error_no_minutes)
}
