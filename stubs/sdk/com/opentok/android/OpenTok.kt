// Stand-in for the OpenTok Android SDK (com.opentok.android:opentok-android-sdk), whose native engine does not
// load here: a session connects locally (the student is alone in it), publishing and subscribing report their
// streams to the listeners at once, and the views are plain views that show nothing.
package com.opentok.android

import android.content.Context
import android.view.View
import java.util.UUID

class OpentokError(val errorCode: ErrorCode, val message: String?) {
    enum class ErrorCode { SessionConnectionFailed, SessionDisconnected, PublisherInternalError, SubscriberInternalError, UnknownError }
}

class Stream internal constructor(val streamId: String, val streamVideoType: StreamVideoType) {
    enum class StreamVideoType { StreamVideoTypeCamera, StreamVideoTypeScreen, StreamVideoTypeCustom }
}

object BaseVideoRenderer {
    const val STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE"
    const val STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL"
    const val STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT"
}

open class PublisherKit internal constructor(context: Context) {
    interface PublisherListener {
        fun onStreamCreated(publisher: PublisherKit, stream: Stream)
        fun onStreamDestroyed(publisher: PublisherKit, stream: Stream)
        fun onError(publisher: PublisherKit, error: OpentokError)
    }

    internal var listener: PublisherListener? = null
    val view: View = View(context)
    var stream: Stream? = null
        internal set
    var publishAudio: Boolean = true
    var publishVideo: Boolean = true

    fun setPublisherListener(listener: PublisherListener?) {
        this.listener = listener
    }
}

class Publisher private constructor(context: Context) : PublisherKit(context) {
    class Builder(private val context: Context) {
        fun build(): Publisher = Publisher(context)
    }
}

open class SubscriberKit internal constructor(context: Context, val stream: Stream) {
    interface SubscriberListener {
        fun onConnected(subscriber: SubscriberKit)
        fun onDisconnected(subscriber: SubscriberKit)
        fun onError(subscriber: SubscriberKit, error: OpentokError)
    }

    internal var listener: SubscriberListener? = null
    val view: View = View(context)
    private val styles = mutableMapOf<String, String>()

    fun setSubscriberListener(listener: SubscriberListener?) {
        this.listener = listener
    }

    fun setStyle(key: String, value: String) {
        styles[key] = value
    }
}

class Subscriber private constructor(context: Context, stream: Stream) : SubscriberKit(context, stream) {
    class Builder(private val context: Context, private val stream: Stream) {
        fun build(): Subscriber = Subscriber(context, stream)
    }
}

class Session private constructor(val sessionId: String) {
    interface SessionListener {
        fun onConnected(session: Session)
        fun onDisconnected(session: Session)
        fun onStreamReceived(session: Session, stream: Stream)
        fun onStreamDropped(session: Session, stream: Stream)
        fun onError(session: Session, error: OpentokError)
    }

    interface StreamPropertiesListener {
        fun onStreamHasAudioChanged(session: Session, stream: Stream, hasAudio: Boolean)
        fun onStreamHasVideoChanged(session: Session, stream: Stream, hasVideo: Boolean)
        fun onStreamVideoDimensionsChanged(session: Session, stream: Stream, width: Int, height: Int)
        fun onStreamVideoTypeChanged(session: Session, stream: Stream, videoType: Stream.StreamVideoType)
    }

    class Builder(context: Context, apiKey: String, private val sessionId: String) {
        fun build(): Session = Session(sessionId)
    }

    private var sessionListener: SessionListener? = null
    private var connected = false
    private val published = mutableListOf<PublisherKit>()

    fun setSessionListener(listener: SessionListener?) {
        sessionListener = listener
    }

    /**
     * The listener is dropped, so no property change is ever reported; the SDK keeps it and
     * reports changes to streams.
     */
    fun setStreamPropertiesListener(listener: StreamPropertiesListener?) = Unit

    /**
     * The token is ignored and onConnected runs at once on the caller's thread; the SDK reports
     * only after its servers answer, or calls onError.
     */
    fun connect(token: String) {
        connected = true
        sessionListener?.onConnected(this)
    }

    fun disconnect() {
        published.toList().forEach { unpublish(it) }
        if (connected) {
            connected = false
            sessionListener?.onDisconnected(this)
        }
    }

    /**
     * The stream gets a random id and is reported at once, even on a session that never connected;
     * the SDK creates it only after its servers accept the publisher.
     */
    fun publish(publisher: PublisherKit) {
        val stream = Stream(UUID.randomUUID().toString(), Stream.StreamVideoType.StreamVideoTypeCamera)
        publisher.stream = stream
        published += publisher
        publisher.listener?.onStreamCreated(publisher, stream)
    }

    fun unpublish(publisher: PublisherKit) {
        val stream = publisher.stream ?: return
        published -= publisher
        publisher.stream = null
        publisher.listener?.onStreamDestroyed(publisher, stream)
    }

    /**
     * onConnected fires at once, with no media and no check that the stream belongs to the
     * session; in the SDK it follows the server's answer.
     */
    fun subscribe(subscriber: SubscriberKit) {
        subscriber.listener?.onConnected(subscriber)
    }

    fun unsubscribe(subscriber: SubscriberKit) {
        subscriber.listener?.onDisconnected(subscriber)
    }
}
