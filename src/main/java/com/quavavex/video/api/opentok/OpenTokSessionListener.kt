/*
 * Keeps the OpenTok session's connection state and a map of stream states by id. Both are fed by
 * the session callbacks, and the stream states also through updateStream when a video type
 * changes. It also holds the live Stream objects by id.
 */
package com.quavavex.video.api.opentok

import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Stream
import com.quavavex.video.api.VideoPlatformSession
import com.quavavex.video.api.VideoPlatformStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The session's connection and the streams that it receives and drops. */
class OpenTokSessionListener @Inject constructor(
    private val errorCodeMapper: OpentokErrorCodeMapper,
) : Session.SessionListener {
    /**
     * Stays Connecting until the first connection callback arrives.
     */
    private val _sessionState = MutableStateFlow<VideoPlatformSession.State>(VideoPlatformSession.State.Connecting)
    val sessionState: StateFlow<VideoPlatformSession.State> = _sessionState

    private val _streamStateById = MutableStateFlow<Map<String, VideoPlatformStream.State>>(emptyMap())
    val streamStateById: StateFlow<Map<String, VideoPlatformStream.State>> = _streamStateById

    /** The streams that the session holds now, by id, for the platform to subscribe to. */
    internal val streams = mutableMapOf<String, Stream>()

    override fun onConnected(session: Session) {
        _sessionState.value = VideoPlatformSession.State.Connected
    }

    override fun onDisconnected(session: Session) {
        _sessionState.value = VideoPlatformSession.State.Disconnected()
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        updateStream(stream)
    }

    /** The stream is held and reported as it is now. */
    internal fun updateStream(stream: Stream) {
        streams[stream.streamId] = stream
        // Replaces any entry for the id, so a camera stream that switches to screen sharing is
        // reported again as Connected with type SCREEN.
        _streamStateById.update { it + (stream.streamId to VideoPlatformStream.State.Connected(OpenTokStream(stream))) }
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        // Dropped streams leave the live map but stay in the state map as Disconnected, so
        // collectors see the drop; a later stream with the same id overwrites that entry.
        streams.remove(stream.streamId)
        _streamStateById.update { it + (stream.streamId to VideoPlatformStream.State.Disconnected(OpenTokStream(stream))) }
    }

    override fun onError(session: Session, error: OpentokError) {
        // Errors end the session state with text of the form "<error code name>: <message>".
        _sessionState.value = VideoPlatformSession.State.Disconnected(errorCodeMapper.map(error))
    }
}
