/*
 * Lists the modals and alerts that can be triggered; only the busy-soon alert carries data.
 */
package com.quavavex.feature.tutorprofile.data

sealed interface Trigger {
    data object SubscribeModal : Trigger
    data object NoMinutesModal : Trigger
    data class TutorBusySoonAlert(
        val busyTime: Int,
        val onPositive: () -> Unit,
    ) : Trigger
}
