/*
 * Pairs a tutor video with its tutor and plays the wrapped video's URI.
 */
package com.quavavex.common.model

data class TutorVideoWithTutor(
    val tutorVideo: TutorVideo,
    val tutor: Tutor,
) : Video() {
    override val uriString: String?
        get() = tutorVideo.uriString
}
