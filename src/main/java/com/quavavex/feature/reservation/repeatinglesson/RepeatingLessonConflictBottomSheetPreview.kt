/*
 * Compose tooling preview of the repeating-lesson conflict sheet, fed three sample date tags and a
 * close handler that does nothing.
 */
package com.quavavex.feature.reservation.repeatinglesson

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun RepeatingLessonConflictBottomSheetPreview() {
    val conflictingDateTags = persistentListOf(
        "Jun. 21, 2023",
        "Jun. 28, 2023",
        "Jun. 29, 2023"
    )
    RepeatingLessonConflictBottomSheet(
        conflictingDateTags = conflictingDateTags,
        onClose = {}
    )
}
