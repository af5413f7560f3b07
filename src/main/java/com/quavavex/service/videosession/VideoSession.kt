package com.quavavex.service.videosession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The video call of a lesson: which provider carries it, how to join (the provider's data) and
 * the participants' streams. hasVideoUrl tells whether a recording can be played back.
 */
@JsonClass(generateAdapter = true)
data class VideoSession(
    val id: String,
    val lessonId: String,
    val provider: Provider,
    val streams: List<Stream>,
    val opentokData: OpentokData?,
    val agoraData: AgoraData?,
    val hasVideoUrl: Boolean?,
) {
    enum class Provider {
        @Json(name = "agora") AGORA,
        @Json(name = "opentok") OPENTOK,
    }

    @JsonClass(generateAdapter = true)
    data class Stream(
        val userId: String?,
        val streamId: String,
        val streamType: StreamType,
    ) {
        enum class StreamType {
            @Json(name = "camera") CAMERA,
            @Json(name = "screen") SCREEN,
        }
    }

    @JsonClass(generateAdapter = true)
    data class OpentokData(
        val apiKey: String,
        val sessionId: String,
    )

    /**
     * userVideoConfig arrives in the AgoraVideoConfigJson form; AgoraVideoConfigOptionsAdapter
     * reads it.
     */
    @JsonClass(generateAdapter = true)
    data class AgoraData(
        val appId: String,
        val channelName: String,
        val userVideoConfig: AgoraUserVideoConfigOptions?,
        val screenshareVideoConfig: AgoraScreenshareVideoConfig?,
    )
}
