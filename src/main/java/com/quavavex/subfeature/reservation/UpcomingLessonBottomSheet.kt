/*
 * Shows the repeating-lesson sheet chosen by an UpcomingLessonBottomSheetState inside an
 * always-open modal bottom sheet. The variant decides which sheet's content is drawn, and each
 * variant gets its callbacks straight from the state.
 */
package com.quavavex.subfeature.reservation

import androidx.compose.runtime.Composable
import com.quavavex.subfeature.reservation.repeatinglesson.CancelRepeatingLessonBottomSheet
import com.quavavex.subfeature.reservation.repeatinglesson.RepeatingLessonConflictBottomSheet
import com.quavavex.subfeature.reservation.repeatinglesson.RepeatingLessonErrorBottomSheet
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

/** The repeating lesson sheet over the upcoming lessons, wherever they are listed. */
@Composable
fun UpcomingLessonBottomSheet(bottomSheetState: UpcomingLessonBottomSheetState) {
    // All sheet variants close through the same onDismiss, whether by swipe or by
    // their own buttons.
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = bottomSheetState.onDismiss
    ) {
        // The when covers every subclass of the sealed state, so adding a subclass makes this fail
        // to compile until it is handled.
        when (bottomSheetState) {
            is UpcomingLessonBottomSheetState.ConflictBottomSheetState -> {
                // Shows the dates of the series that clash.
                RepeatingLessonConflictBottomSheet(
                    dates = bottomSheetState.dates,
                    onDismiss = bottomSheetState.onDismiss
                )
            }

            is UpcomingLessonBottomSheetState.ErrorBottomSheetState -> {
                // The error sheet has no data of its own and only needs the shared dismiss
                // callback.
                RepeatingLessonErrorBottomSheet(
                    onDismiss = bottomSheetState.onDismiss
                )
            }

            is UpcomingLessonBottomSheetState.SelectLessonBottomSheetState -> {
                // The state's onCancelLesson is handed on unchanged, so whatever Int the sheet
                // passes reaches the caller's callback.
                CancelRepeatingLessonBottomSheet(
                    tutorName = bottomSheetState.tutorName,
                    options = bottomSheetState.options,
                    onDismiss = bottomSheetState.onDismiss,
                    onCancelLessonClick = bottomSheetState.onCancelLesson
                )
            }
        }
    }
}
