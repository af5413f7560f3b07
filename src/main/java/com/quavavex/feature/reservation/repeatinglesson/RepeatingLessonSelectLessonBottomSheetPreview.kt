/*
 * Compose preview of the cancel-repeating-lesson sheet, given a sample tutor name, three sample
 * scope options, and empty cancel and selection callbacks.
 */
package com.quavavex.feature.reservation.repeatinglesson

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun RepeatingLessonSelectLessonBottomSheetPreview() {
    val options = persistentListOf(
        "This lesson",
        "This and all lessons after Jun 24",
        "All lessons"
    )
    CancelRepeatingLessonBottomSheet(
        tutorName = "Alex",
        options = options,
        onCancel = {},
        onSelected = { }
    )
}
