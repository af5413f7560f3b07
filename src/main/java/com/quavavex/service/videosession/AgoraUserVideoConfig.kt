/*
 * Holds user video size, bitrate bounds and frame rate; only bitrateMin may be null.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraUserVideoConfig(
    val height: Int,
    val width: Int,
    val bitrateMin: Int?,
    val bitrateMax: Int,
    val frameRate: Int,
)
