/*
 * Events emitted on VideoPlatformObserver's video stream event subject; those carrying a stream
 * wrap it in VideoStreamData, whose equals decides data-class equality.
 */
package com.quavavex.featuredump.classroom

sealed class VideoStreamEvent {
    object ScreenShareOff : VideoStreamEvent()
    data class ScreenShareOn(val streamData: VideoStreamData) : VideoStreamEvent()
    data class TutorStream(val streamData: VideoStreamData) : VideoStreamEvent()
    object ReadyToPublish : VideoStreamEvent()
    data class RefreshToken(val token: String) : VideoStreamEvent()
}
