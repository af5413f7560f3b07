package com.quavavex.video.api

import android.view.View
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A video stream of a lesson: a participant's camera or a shared screen.
 */
interface VideoPlatformStream {
    val id: String
    val type: Type

    enum class Type { CAMERA, SCREEN }

    sealed interface State {
        data class Connected(val stream: VideoPlatformStream) : State

        data class Disconnected(val stream: VideoPlatformStream) : State
    }
}

/** The student's own camera and microphone, sent to the lesson. */
interface Publisher {
    sealed interface State {
        data class Created(val stream: VideoPlatformStream) : State

        data class Destroyed(val stream: VideoPlatformStream?) : State
    }
}

/** Another participant's stream, received from the lesson. */
interface Subscriber {
    sealed interface State {
        data class Connected(val stream: VideoPlatformStream) : State

        data class Disconnected(val stream: VideoPlatformStream) : State
    }
}

/** The connection to the lesson's video session. */
interface VideoPlatformSession {
    sealed interface State {
        object Connecting : State

        object Connected : State

        data class Disconnected(val error: String? = null) : State
    }
}

/**
 * What happens in a lesson's video session, as the video engine reports it.
 */
interface VideoPlatformObserver {
    val publisherState: SharedFlow<Publisher.State>
    val subscriberStateByStreamId: SharedFlow<Map<String, Subscriber.State>>
    val sessionState: SharedFlow<VideoPlatformSession.State>
    val streamStateById: SharedFlow<Map<String, VideoPlatformStream.State>>
}

/**
 * A lesson's video session on one platform (OpenTok or Agora): the student joins it, sends camera and
 * microphone, and sees the others' streams.
 */
interface VideoPlatform {
    val videoPlatformObserver: VideoPlatformObserver

    /** The student's own camera, once the session has started publishing it. */
    val publisherView: StateFlow<View?>

    fun connect()

    fun disconnect()

    fun publishAudio(enabled: Boolean)

    fun publishVideo(enabled: Boolean)

    /** The view of another participant's stream, once the session receives it. */
    fun subscriberView(streamId: String): View?
}
