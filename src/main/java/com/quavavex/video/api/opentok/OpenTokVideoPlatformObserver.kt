/*
 * Exposes the flows of the four OpenTok listeners as one VideoPlatformObserver and links the
 * stream property listener to the session listener.
 */
package com.quavavex.video.api.opentok

import com.quavavex.video.api.Publisher
import com.quavavex.video.api.Subscriber
import com.quavavex.video.api.VideoPlatformObserver
import com.quavavex.video.api.VideoPlatformSession
import com.quavavex.video.api.VideoPlatformStream
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/** What an OpenTok session reports, gathered from its four listeners. */
class OpenTokVideoPlatformObserver @Inject constructor(
    val subscriberListener: OpenTokSubscriberListener,
    val publisherListener: OpenTokPublisherListener,
    val sessionListener: OpenTokSessionListener,
    val streamChangeListener: OpenTokSubscriberPropertyChangeListener,
) : VideoPlatformObserver {
    /**
     * The StateFlows are handed out typed as SharedFlow, so collectors still get the current value
     * first.
     */
    override val publisherState: SharedFlow<Publisher.State> = publisherListener.publisherState
    override val subscriberStateByStreamId: SharedFlow<Map<String, Subscriber.State>> =
        subscriberListener.subscriberStateByStreamId
    override val sessionState: SharedFlow<VideoPlatformSession.State> = sessionListener.sessionState
    override val streamStateById: SharedFlow<Map<String, VideoPlatformStream.State>> = sessionListener.streamStateById

    init {
        // A video type change reaches updateStream, which reports the stream again as Connected
        // with its new type.
        streamChangeListener.onStreamChanged = sessionListener::updateStream
    }
}
