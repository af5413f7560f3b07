/*
 * Lists the inputs the tutor-choice view model handles: a tutor tap, and the setup carrying the
 * slot's duration, start time in milliseconds, language code and pop destination.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Tutor

sealed class ChooseReservationTutorEvent {
    data class TutorClicked(val tutor: Tutor) : ChooseReservationTutorEvent()
    data class Initialized(
        val duration: Int,
        val startTime: Long,
        val languageCode: String,
        val popDestination: Int
    ) : ChooseReservationTutorEvent()
}
