/*
 * Turns OpenTok publisher callbacks into Publisher states on a replaying flow, which the observer
 * exposes as publisherState.
 */
package com.quavavex.video.api.opentok

import com.opentok.android.OpentokError
import com.opentok.android.PublisherKit
import com.opentok.android.Stream
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import timber.log.Timber
import com.quavavex.video.api.Publisher
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking

/** The student's own stream: created when publishing starts, destroyed when it stops or fails. */
class OpenTokPublisherListener @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val errorCodeMapper: OpentokErrorCodeMapper,
) : PublisherKit.PublisherListener {
    /**
     * Replays the latest state, so a screen that starts collecting later still learns whether the
     * own stream exists.
     */
    private val _publisherState = MutableSharedFlow<Publisher.State>(replay = 1)
    val publisherState: SharedFlow<Publisher.State> = _publisherState

    override fun onStreamCreated(publisher: PublisherKit, stream: Stream) {
        // runBlocking holds the SDK's callback thread until the emit is done, so states leave in
        // the order of the callbacks.
        runBlocking(dispatcherProvider.io()) { _publisherState.emit(Publisher.State.Created(OpenTokStream(stream))) }
    }

    override fun onStreamDestroyed(publisher: PublisherKit, stream: Stream) {
        runBlocking(dispatcherProvider.io()) { _publisherState.emit(Publisher.State.Destroyed(OpenTokStream(stream))) }
    }

    override fun onError(publisher: PublisherKit, error: OpentokError) {
        Timber.e(errorCodeMapper.map(error))
        runBlocking(dispatcherProvider.io()) {
            // The stream may not exist yet when publishing fails, so Destroyed can carry null.
            _publisherState.emit(Publisher.State.Destroyed(publisher.stream?.let { OpenTokStream(it) }))
        }
    }
}
