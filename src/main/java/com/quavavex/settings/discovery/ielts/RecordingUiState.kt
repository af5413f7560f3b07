/*
 * Describes how the record control looks in each phase: idle and recording each carry a default
 * text color, background color, icon and title resource, while processing carries no styling.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.ui.graphics.Color
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors

sealed interface RecordingUiState {
    data class Idle(
        val fontColor: Color = Colors.gray900,
        val backgroundColor: Color = Colors.white,
        val iconRes: Int = R.drawable.ic_record_idel,
        val title: Int = R.string.ielts_recording_idel,
    ) : RecordingUiState

    object Processing : RecordingUiState

    /**
     * Recording reverses idle's defaults, with white text on a destructive background.
     */
    data class Recording(
        val fontColor: Color = Colors.white,
        val backgroundColor: Color = Colors.destructive700,
        val iconRes: Int = R.drawable.ic_recording,
        val title: Int = R.string.ielts_recording_in_progress
    ) : RecordingUiState
}
