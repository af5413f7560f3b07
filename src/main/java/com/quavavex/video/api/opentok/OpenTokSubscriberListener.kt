/*
 * Tracks the state of each subscribed stream by stream id from OpenTok subscriber callbacks, on a
 * StateFlow that the observer exposes.
 */
package com.quavavex.video.api.opentok

import com.opentok.android.OpentokError
import com.opentok.android.SubscriberKit
import com.quavavex.video.api.Subscriber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** The other participants' streams that the student receives, by stream id. */
class OpenTokSubscriberListener @Inject constructor(
    private val errorCodeMapper: OpentokErrorCodeMapper,
) : SubscriberKit.SubscriberListener {
    /**
     * Entries are replaced and never removed, so a disconnected stream stays listed as
     * Disconnected.
     */
    private val _subscriberStateByStreamId = MutableStateFlow<Map<String, Subscriber.State>>(emptyMap())
    val subscriberStateByStreamId: StateFlow<Map<String, Subscriber.State>> = _subscriberStateByStreamId

    override fun onConnected(subscriber: SubscriberKit) {
        // The subscriber's stream gives both the key and the type, so the entry uses the same id
        // as the session's stream map.
        val stream = OpenTokStream(subscriber.stream)
        _subscriberStateByStreamId.update { it + (stream.id to Subscriber.State.Connected(stream)) }
    }

    override fun onDisconnected(subscriber: SubscriberKit) {
        val stream = OpenTokStream(subscriber.stream)
        _subscriberStateByStreamId.update { it + (stream.id to Subscriber.State.Disconnected(stream)) }
    }

    override fun onError(subscriber: SubscriberKit, error: OpentokError) {
        Timber.e(errorCodeMapper.map(error))
        // An error is logged with its mapped text and then reported the same way as a disconnect.
        onDisconnected(subscriber)
    }
}
