package com.quavavex.subfeature.lessonhistory

/**
 * A lesson's transcript: its segments in order, each with its speaker.
 */
data class TranscriptDomainModel(
    val transcriptSegments: List<TranscriptSegmentDomainModel>,
)

data class TranscriptSegmentDomainModel(
    val text: String,
    val startOffsetSeconds: Double,
    val userAvatar: String?,
    val userName: String,
)
