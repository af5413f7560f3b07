/*
 * Draws the schedule screen for the current state: a progress indicator while loading, an error
 * card on failure, or the success view, which alone gets the timeslot click callback.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.lessonv2.schedule.ScheduleLessonV2State
import com.quavavex.lessonv2.schedule.TimeslotUiState

@Composable
fun ScheduleLessonV2Content(
    uiState: ScheduleLessonV2State,
    onTimeslotClicked: (timeslot: TimeslotUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the error branch receives the caller's modifier; the loading and success views use
    // their own defaults.
    when(uiState) {
        is ScheduleLessonV2State.Loading -> ScheduleLessonV2Loading()
        is ScheduleLessonV2State.Error -> ScheduleLessonV2Error(modifier = modifier)
        is ScheduleLessonV2State.Success -> ScheduleLessonV2Success(uiState, onTimeslotClicked = onTimeslotClicked)
    }
}
