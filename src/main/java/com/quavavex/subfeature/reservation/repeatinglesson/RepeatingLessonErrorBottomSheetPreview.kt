package com.quavavex.subfeature.reservation.repeatinglesson

import androidx.compose.runtime.Composable

@FullScreenPreview
@Composable
internal fun RepeatingLessonErrorBottomSheetFullScreenPreview() {
    // The no-op onDismiss lets the sheet render without any dismissal handling.
    RepeatingLessonErrorBottomSheet(
        onDismiss = {},
    )
}
