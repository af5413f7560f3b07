/*
 * Renders the repeating-lesson conflict sheet full screen with three sample dates and a dismiss
 * callback that does nothing.
 */
package com.quavavex.subfeature.reservation.repeatinglesson

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

@FullScreenPreview
@Composable
internal fun RepeatingLessonConflictBottomSheetFullScreenPreview() {
    RepeatingLessonConflictBottomSheet(
        dates = persistentListOf("Jun. 21, 2023", "Jun. 28, 2023", "Jun. 29, 2023"),
        onDismiss = {},
    )
}
