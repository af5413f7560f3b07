package com.quavavex.service.videosession

import com.squareup.moshi.JsonClass

/**
 * The video quality to send, while sharing the screen and while not.
 */
@JsonClass(generateAdapter = true)
data class AgoraUserVideoConfigOptions(
    val withScreenshare: AgoraVideoQualityOptions,
    val withoutScreenshare: AgoraVideoQualityOptions,
)

/**
 * lowQuality is used on a weak connection; without it the high quality stays.
 */
@JsonClass(generateAdapter = true)
data class AgoraVideoQualityOptions(
    val highQuality: AgoraUserVideoConfig,
    val lowQuality: AgoraUserVideoConfig?,
)

/**
 * The server's form of the video config: per role, per platform.
 */
@JsonClass(generateAdapter = true)
data class AgoraVideoConfigJson(
    val student: AgoraVideoConfigPlatformOptionsJson,
)

@JsonClass(generateAdapter = true)
data class AgoraVideoConfigPlatformOptionsJson(
    val android: AgoraVideoConfigOptionsJson,
)

@JsonClass(generateAdapter = true)
data class AgoraVideoConfigOptionsJson(
    val withScreenshare: AgoraVideoQualityOptions,
    val withoutScreenshare: AgoraVideoQualityOptions,
)
