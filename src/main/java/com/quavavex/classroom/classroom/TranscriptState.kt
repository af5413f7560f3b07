/*
 * Immutable state for the classroom transcript UI: flags, the latest speech text, an error message
 * and the caption resource shown while starting.
 */
package com.quavavex.classroom.classroom

import androidx.annotation.StringRes
import com.quavavex.common.R

data class TranscriptState(
    val display: Boolean = false,
    val on: Boolean = false,
    val starting: Boolean = false,
    val speechText: String? = null,
    val errorMessage: String? = null,
    @StringRes val startingCaption: Int = R.string.classroom_transcription_loading_message,
)
