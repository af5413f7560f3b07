package com.quavavex.video.api.provider

import com.quavavex.service.videosession.VideoSession
import com.quavavex.video.api.VideoPlatform

/**
 * One video platform per lesson, made when the lobby joins the session and taken over by the
 * classroom, so that the student stays connected between the two screens.
 */
interface VideoPlatformStore {
    fun getOrCreate(
        lessonId: String,
        provider: VideoSession.Provider,
        apiKey: String,
        sessionId: String,
        token: String,
    ): VideoPlatform

    fun get(lessonId: String): VideoPlatform?

    /** The lesson's platform is disconnected and forgotten. */
    fun remove(lessonId: String)
}
