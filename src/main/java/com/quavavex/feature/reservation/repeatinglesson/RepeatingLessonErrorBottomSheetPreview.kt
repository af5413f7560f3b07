/*
 * Compose preview that renders the repeating-lesson error sheet with a close handler that does
 * nothing.
 */
package com.quavavex.feature.reservation.repeatinglesson

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun RepeatingLessonErrorBottomSheetPreview() {
    RepeatingLessonErrorBottomSheet(
        onClose = {}
    )
}
