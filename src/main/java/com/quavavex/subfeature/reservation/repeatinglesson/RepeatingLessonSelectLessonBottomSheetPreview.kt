/*
 * Previews the cancel repeating-lesson sheet full screen with a sample tutor name, three
 * cancellation options, and click and dismiss callbacks that do nothing.
 */
package com.quavavex.subfeature.reservation.repeatinglesson

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

@FullScreenPreview
@Composable
internal fun RepeatingLessonSelectLessonBottomSheetPreview() {
    CancelRepeatingLessonBottomSheet(
        tutorName = "Nancy",
        options = persistentListOf("This lesson", "This and all lessons after Jun 24", "All lessons"),
        onCancelLessonClick = {},
        onDismiss = { },
    )
}
