/*
 * Turns Agora engine callbacks into replaying shared flows that VideoPlatformObserver consumers
 * collect. Each callback runs its emission inside runBlocking on the IO dispatcher, so the
 * engine's calling thread waits until the new value is handed off. Joining the channel publishes a
 * Created publisher state, and a matching publish-state change publishes Destroyed. Remote users
 * joining or leaving update a per-stream subscriber map, which is re-emitted whole each time.
 * Stream ids come from the Agora uid read as unsigned.
 */
package com.quavavex.video.api.agora

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.video.api.Publisher
import com.quavavex.video.api.Subscriber
import com.quavavex.video.api.VideoPlatformObserver
import com.quavavex.video.api.VideoPlatformSession
import com.quavavex.video.api.VideoPlatformStream
import io.agora.rtc.IRtcEngineEventHandler
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class AgoraEventHandler @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) : IRtcEngineEventHandler(), VideoPlatformObserver {

    /**
     * replay = 1 lets a collector that subscribes late receive the most recent state straight
     * away.
     */
    private val _publisherState = MutableSharedFlow<Publisher.State>(replay = 1)

    private val _subscriberStateByStreamId =
        MutableSharedFlow<Map<String, Subscriber.State>>(replay = 1)

    private val _sessionState = MutableSharedFlow<VideoPlatformSession.State>(replay = 1)

    private val _streamStateById = MutableSharedFlow<Map<String, VideoPlatformStream.State>>(replay = 1)
    private val streamStateByIdBacking: MutableMap<String, VideoPlatformStream.State> = mutableMapOf()
    /**
     * Accumulates subscriber state across callbacks; entries are overwritten and never removed, so
     * a user who left stays in the map as Disconnected.
     */
    private val subscriberStateByStreamIdBacking: MutableMap<String, Subscriber.State> = mutableMapOf()

    override val publisherState: SharedFlow<Publisher.State> = _publisherState
    override val subscriberStateByStreamId: SharedFlow<Map<String, Subscriber.State>> =
        _subscriberStateByStreamId
    override val sessionState: SharedFlow<VideoPlatformSession.State> = _sessionState
    override val streamStateById: SharedFlow<Map<String, VideoPlatformStream.State>> =
        _streamStateById

    override fun onVideoPublishStateChanged(
        channel: String?,
        oldState: Int,
        newState: Int,
        elapseSinceLastState: Int
    ) {
        super.onVideoPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
        runBlocking(dispatcherProvider.io()) {
            // Only a newState of 1 emits anything, and the Destroyed state carries null; any other
            // value leaves the publisher flow unchanged.
            if (newState == 1) {
                _publisherState.emit(
                    Publisher.State.Destroyed(
                        null
                    )
                )
            }
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        runBlocking(dispatcherProvider.io()) {
            // toUInt keeps ids non-negative, so a uid of -1 becomes "4294967295", the same id the
            // subscriber callbacks build for that uid.
            val stream = AgoraStream(uid.toUInt().toString(), VideoPlatformStream.Type.CAMERA)
            _publisherState.emit(Publisher.State.Created(stream))
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        runBlocking(dispatcherProvider.io()) {
            val stream = AgoraStream(uid.toUInt().toString(), VideoPlatformStream.Type.CAMERA)
            subscriberStateByStreamIdBacking[stream.id] = Subscriber.State.Connected(stream)
            // toMap emits a snapshot, so later writes to the backing map do not change maps that
            // collectors already hold.
            _subscriberStateByStreamId.emit(subscriberStateByStreamIdBacking.toMap())
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        runBlocking(dispatcherProvider.io()) {
            // Any other reason code leaves the subscriber entry as it was and emits nothing.
            if (reason == 0 || reason == 1) {
                val stream = AgoraStream(uid.toUInt().toString(), VideoPlatformStream.Type.CAMERA)
                subscriberStateByStreamIdBacking[stream.id] = Subscriber.State.Disconnected(stream)
                _subscriberStateByStreamId.emit(subscriberStateByStreamIdBacking.toMap())
            }
        }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
    }
}
