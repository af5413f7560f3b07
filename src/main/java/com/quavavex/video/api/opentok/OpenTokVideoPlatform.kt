/*
 * Drives one OpenTok session. Connect builds the session with wrapping listeners, and the
 * session's callbacks then publish the student's camera and subscribe to, restyle or drop remote
 * streams. Each wrapper first forwards the callback to the observer's listener, so the states are
 * reported, and only then acts on the session. The session, the publisher and the subscriber map
 * live between connect and disconnect.
 */
package com.quavavex.video.api.opentok

import android.content.Context
import android.view.View
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.VideoPlatformObserver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A lesson on OpenTok: once the session connects, the student's camera is published and every
 * stream the session receives is subscribed to.
 */
class OpenTokVideoPlatform @AssistedInject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val observer: OpenTokVideoPlatformObserver,
    @Assisted("apiKey") private val apiKey: String,
    @Assisted("sessionId") private val sessionId: String,
    @Assisted("token") private val token: String,
    private val scaleTypeMapper: OpenTokStreamScaleTypeMapper,
) : VideoPlatform {
    override val videoPlatformObserver: VideoPlatformObserver = observer

    private val _publisherView = MutableStateFlow<View?>(null)
    override val publisherView: StateFlow<View?> = _publisherView

    private var session: Session? = null
    private var publisher: Publisher? = null
    /**
     * Subscribers by stream id; subscriberView reads its views from this map.
     */
    private val subscribers = mutableMapOf<String, Subscriber>()

    /**
     * Callbacks not overridden here, such as onDisconnected and onError, go straight to the
     * observer's listener.
     */
    private val sessionListener = object : Session.SessionListener by observer.sessionListener {
        override fun onConnected(session: Session) {
            observer.sessionListener.onConnected(session)
            // The publisher is built here, once the session has connected, so until then
            // publishAudio and publishVideo do nothing.
            val publisher = Publisher.Builder(context).build()
            publisher.setPublisherListener(observer.publisherListener)
            this@OpenTokVideoPlatform.publisher = publisher
            _publisherView.value = publisher.view
            session.publish(publisher)
        }

        override fun onStreamReceived(session: Session, stream: Stream) {
            observer.sessionListener.onStreamReceived(session, stream)
            val subscriber = Subscriber.Builder(context, stream).build()
            // Cameras fill their tile and shared screens fit whole, chosen by the stream's video
            // type when it arrives.
            subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, scaleTypeMapper.map(OpenTokStream(stream).type))
            subscriber.setSubscriberListener(observer.subscriberListener)
            subscribers[stream.streamId] = subscriber
            session.subscribe(subscriber)
        }

        override fun onStreamDropped(session: Session, stream: Stream) {
            observer.sessionListener.onStreamDropped(session, stream)
            // Unsubscribes only streams this platform subscribed to; unknown ids are ignored.
            subscribers.remove(stream.streamId)?.let { session.unsubscribe(it) }
        }
    }

    private val streamPropertiesListener = object : Session.StreamPropertiesListener by observer.streamChangeListener {
        override fun onStreamVideoTypeChanged(session: Session, stream: Stream, videoType: Stream.StreamVideoType) {
            observer.streamChangeListener.onStreamVideoTypeChanged(session, stream, videoType)
            // Restyles the live subscriber, for example from FILL to FIT when a participant
            // switches from camera to screen; the observer has already reported the stream again.
            subscribers[stream.streamId]?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, scaleTypeMapper.map(OpenTokStream(stream).type))
        }
    }

    override fun connect() {
        // Repeated calls while connected are ignored.
        if (session != null) return
        val session = Session.Builder(context, apiKey, sessionId).build()
        session.setSessionListener(sessionListener)
        // Both listeners are set before connect, so no callback arrives without them.
        session.setStreamPropertiesListener(streamPropertiesListener)
        this.session = session
        session.connect(token)
    }

    override fun disconnect() {
        session?.disconnect()
        session = null
        publisher = null
        // Clearing the map lets a later connect start empty.
        subscribers.clear()
        _publisherView.value = null
    }

    override fun publishAudio(enabled: Boolean) {
        publisher?.publishAudio = enabled
    }

    override fun publishVideo(enabled: Boolean) {
        publisher?.publishVideo = enabled
    }

    /**
     * Null until the session has received the stream, and again after the stream drops or the
     * session disconnects.
     */
    override fun subscriberView(streamId: String): View? = subscribers[streamId]?.view

    /**
     * Assisted arguments are matched to the constructor by their labels, so their order here need
     * not follow the constructor's.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("token") token: String,
            @Assisted("apiKey") apiKey: String,
            @Assisted("sessionId") sessionId: String,
        ): OpenTokVideoPlatform
    }
}
