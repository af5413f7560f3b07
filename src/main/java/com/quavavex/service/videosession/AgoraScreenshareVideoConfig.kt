/*
 * Holds screenshare video size, optional bitrate bounds and frame rate, marked for a Moshi JSON
 * adapter.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraScreenshareVideoConfig(
    val height: Int,
    val width: Int,
    val bitrateMin: Int?,
    val bitrateMax: Int?,
    val frameRate: Int,
)
