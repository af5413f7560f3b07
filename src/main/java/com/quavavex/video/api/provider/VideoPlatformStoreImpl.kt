/*
 * Keeps one VideoPlatform per lesson id and builds it from the matching factory on the first
 * request; all access is synchronized on the store.
 */
package com.quavavex.video.api.provider

import com.quavavex.service.videosession.VideoSession
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.agora.AgoraVideoPlatform
import com.quavavex.video.api.opentok.OpenTokVideoPlatform
import javax.inject.Inject

class VideoPlatformStoreImpl @Inject constructor(
    private val openTokFactory: OpenTokVideoPlatform.Factory,
    private val agoraFactory: AgoraVideoPlatform.Factory,
) : VideoPlatformStore {
    /**
     * Lesson id to platform; an entry stays until remove is called for that lesson.
     */
    private val platforms = mutableMapOf<String, VideoPlatform>()

    /** For Agora, the api key is the app id and the session id the channel name. */
    @Synchronized
    override fun getOrCreate(
        lessonId: String,
        provider: VideoSession.Provider,
        apiKey: String,
        sessionId: String,
        token: String,
    ): VideoPlatform =
        platforms.getOrPut(lessonId) {
            // Runs only when the lesson has no platform yet; later calls return the first
            // platform, whatever provider or credentials they pass.
            when (provider) {
                // Agora gets no user video settings.
                VideoSession.Provider.AGORA -> agoraFactory.create(token, apiKey, sessionId, null)
                VideoSession.Provider.OPENTOK -> openTokFactory.create(token, apiKey, sessionId)
            }
        }

    @Synchronized
    override fun get(lessonId: String): VideoPlatform? = platforms[lessonId]

    @Synchronized
    override fun remove(lessonId: String) {
        // Disconnects the platform before forgetting it; an unknown lesson id does nothing.
        platforms.remove(lessonId)?.disconnect()
    }
}
