package com.quavavex.legacycommon.model

/**
 * The video chat of a lesson. videoPlatform names the engine ("opentok" or "agora"); each engine
 * reads its own credentials (studentToken, apiKey and sessionId, or agora). startTime is in epoch
 * millis.
 */
data class Chat(
    val id: String,
    val lessonId: String?,
    val startTime: Long,
    val videoPlatform: String?,
    val studentToken: String?,
    val apiKey: String?,
    val sessionId: String?,
    val agora: Agora?,
    val tutorStreamId: String?,
    val screenshareStreamIds: List<String>?,
    val cameraChannelId: String?,
    val allowCameraToggle: Boolean?,
    val tutor: String? = null,
    val duration: Int = 0,
    val videoURL: String? = null,
    val hasTags: Boolean = false,
    val watched: Boolean? = null,
) {
    val hasVideo: Boolean
        get() = !videoURL.isNullOrEmpty()

    /**
     * A missing watched value counts as watched.
     */
    val hasCorrectionsToWatch: Boolean
        get() = hasVideo && hasTags && duration > 0 && watched == false

    data class Agora(
        val studentToken: String,
        val appId: String,
        val channel: String,
    )

    companion object {
        val collection = "chats"
    }
}
