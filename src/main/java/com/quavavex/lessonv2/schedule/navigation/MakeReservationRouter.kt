package com.quavavex.lessonv2.schedule.navigation

/**
 * Navigation of the reservation screens: with no tutor chosen yet, the chosen time goes on to the
 * list of tutors free then; a tutor picked there opens the booking with that tutor; a booked
 * reservation closes the flow back to popDestination.
 */
data class MakeReservationRouter(
    val onTimeDurationChosen: (startTimeInMillis: Long, duration: Int, popDestination: Int) -> Unit,
    val onReservationTutorClicked: (tutorId: String) -> Unit,
    val onReservationMade: (popDestination: Int) -> Unit,
)
