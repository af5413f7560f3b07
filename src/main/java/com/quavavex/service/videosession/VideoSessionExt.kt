package com.quavavex.service.videosession

/**
 * Where the lesson's recording plays from, or null when it has none.
 */
fun VideoSession.getVideoUrl(serverUrl: String): String? =
    if (hasVideoUrl == true) "$serverUrl/api/video_sessions/$id/video" else null
