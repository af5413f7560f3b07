/*
 * Carries the provider, API key, session id and token needed to join a video session.
 */
package com.quavavex.classroom.lobby

import com.quavavex.service.videosession.VideoSession

data class VideoPlatformSessionInfo(
    val provider: VideoSession.Provider,
    val apiKey: String,
    val sessionId: String,
    val token: String
)
