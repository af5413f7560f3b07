/*
 * Renders the given reservations as themed cards; confirm goes straight to the view model, and
 * cancel first opens a confirmation dialog.
 */
package com.quavavex.feature.home

import androidx.compose.runtime.Composable
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.feature.reservation.ReservationsCards
import com.quavavex.uicomponent.compose.QuavavexTheme
import kotlinx.collections.immutable.toImmutableList

@Composable
fun HomeFragment.UpcomingLessons(
    reservations: List<LessonListable>
) = QuavavexTheme {
    // The list is converted to an immutable one, and the dialog receives viewModel::onCancelLesson
    // plus an empty lambda as its last callback.
    ReservationsCards(
        reservations = reservations.toImmutableList(),
        onConfirm = viewModel::onConfirmLesson,
        onCancel = {
            showCancelLessonConfirmationDialog(it, viewModel::onCancelLesson, {})
        },
        reservationState = viewModel.reservationResource
    )
}
