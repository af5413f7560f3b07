package com.quavavex.subfeature.lessonhistory

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The transcript tab: its segments, the one being spoken at the video's position, and whether the
 * video plays (the list follows the selection only then).
 */
data class TranscriptPageUiState(
    val transcriptSegments: ImmutableList<TranscriptSegment> = persistentListOf(),
    val indexOfSelectedSegment: Int? = null,
    val videoIsPlaying: Boolean = false,
    override val isLoading: Boolean = false,
) : PageUiState {
    override val title: Int
        get() = com.quavavex.common.R.string.transcript
}
