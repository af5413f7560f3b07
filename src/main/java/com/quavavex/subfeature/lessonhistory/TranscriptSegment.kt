package com.quavavex.subfeature.lessonhistory

/**
 * One row of the transcript page; a tap seeks the lesson video to the segment's start.
 */
data class TranscriptSegment(
    val text: String,
    val avatarUrl: String?,
    val formattedStartTime: String,
    val speakerName: String,
    val onClick: () -> Unit,
)
