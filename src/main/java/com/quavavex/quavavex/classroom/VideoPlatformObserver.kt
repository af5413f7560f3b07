/*
 * Turns callbacks from two video SDKs, the Agora RTC engine handler and the OpenTok session,
 * subscriber and publisher listeners, into reactive streams for the classroom. Each callback feeds
 * a small set of private helpers or writes straight into one of five BehaviorSubjects, which are
 * exposed to callers as Observables. Because BehaviorSubjects replay their latest value, a
 * component that subscribes after an event still receives the current subscribed flag, publisher
 * id, statuses and last video event. Both SDKs write into the same subjects, so whichever one is
 * active determines the values seen downstream.
 */
package com.quavavex.quavavex.classroom

import android.util.Log
import com.opentok.android.OpentokError
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * We encapsulate the Tokbox listeners into one and provide the observables
 * using reactive programming.
 */
class VideoPlatformObserver: IRtcEngineEventHandler(), Session.SessionListener,
    SubscriberKit.SubscriberListener, PublisherKit.PublisherListener {

    /**
     * This class only ever emits true here. Loss of the tutor stream is reported through
     * subscriberStreamStatusSubject rather than by emitting false.
     */
    private val isSubscribedToTutorStreamSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds the id of the local published stream. This is either the OpenTok stream id or the
     * Agora uid written as an unsigned decimal string.
     */
    private val publisherStreamIdSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val subscriberStreamStatusSubject: BehaviorSubject<SubscriberStreamStatus> = BehaviorSubject.create()
    private val publisherStreamStatusSubject: BehaviorSubject<PublisherStreamStatus> = BehaviorSubject.create()
    private val videoStreamEventSubject: BehaviorSubject<VideoStreamEvent> =
        BehaviorSubject.create()

    /**
     * Typed as Observable so that callers can subscribe but cannot push values into the subject.
     */
    val isSubscribedToTutorStreamObserver: Observable<Boolean> =
        isSubscribedToTutorStreamSubject

    val publisherStreamIdObserver: Observable<String> =
        publisherStreamIdSubject

    val videoStreamEventObserver: Observable<VideoStreamEvent> =
        videoStreamEventSubject

    val subscriberStreamStatus: Observable<SubscriberStreamStatus> =
        subscriberStreamStatusSubject

    val publisherStreamStatus: Observable<PublisherStreamStatus> =
        publisherStreamStatusSubject

    /**
     * This is the only source of PublisherStreamStatus.ERROR, because the SDK publish errors below
     * are mapped to DROPPED instead. No listener in this class calls it.
     */
    fun onFailureToPublish() {
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.ERROR)
    }

    /**
     * Shared by the Agora onUserJoined path and the OpenTok subscriber onConnected path, so both
     * SDKs produce the same pair of emissions.
     */
    private fun onSubscribed() {
        isSubscribedToTutorStreamSubject.onNext(true)
        subscriberStreamStatusSubject.onNext(SubscriberStreamStatus.OK)
    }

    private fun onSubscriberDropped() {
        subscriberStreamStatusSubject.onNext(SubscriberStreamStatus.DROPPED)
    }

    /**
     * The id is emitted before the OK status, so an observer reacting to OK can already read the
     * latest id.
     */
    private fun onPublished(streamId: String) {
        publisherStreamIdSubject.onNext(streamId)
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.OK)
    }

    private fun onPublisherDropped() {
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.DROPPED)
    }

    // region Agora Listener
    override fun onVideoPublishStateChanged(
        channel: String?,
        oldState: Int,
        newState: Int,
        elapseSinceLastState: Int,
    ) {
        super.onVideoPublishStateChanged(channel, oldState, newState, elapseSinceLastState)

        // 1: the video is no longer published
        if (newState == 1) {
            // Every other publish state leaves the publisher status unchanged.
            onPublisherDropped()
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        Log.i("Quavavex", "The publisher started streaming.")
        // Agora uids are unsigned 32-bit values carried in a signed Int, and toUInt keeps them
        // from turning negative. For example, a uid of -1 becomes "4294967295".
        onPublished(uid.toUInt().toString())
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        onSubscribed()
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)

        // 0: the remote user left the channel, 1: the remote user dropped offline
        if (reason == 0 || reason == 1) {
            // Any other reason code is ignored and leaves the subscriber status as it was.
            onSubscriberDropped()
        }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
    }

    // endregion
    // region Session Listener
    override fun onConnected(session: Session) {
        Log.i("Quavavex", "Connected to the session.")
        // ReadyToPublish is replayed to late subscribers of videoStreamEventObserver until a later
        // video event replaces it.
        videoStreamEventSubject.onNext(VideoStreamEvent.ReadyToPublish)
    }

    override fun onDisconnected(session: Session) {
        Log.i("Quavavex", "Disconnected from the session.")
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        when (stream.streamVideoType) {
            Stream.StreamVideoType.StreamVideoTypeCamera -> {
                // Receiving a camera stream only announces it. The subscribed flag is set later,
                // when the subscriber for that stream connects.
                videoStreamEventSubject.onNext(VideoStreamEvent.TutorStream(VideoStreamData(stream)))
            }
            Stream.StreamVideoType.StreamVideoTypeScreen -> {
                videoStreamEventSubject.onNext(VideoStreamEvent.ScreenShareOn(VideoStreamData(stream)))
            }
            else -> {}
        }
    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        when (stream.streamVideoType) {
            Stream.StreamVideoType.StreamVideoTypeCamera -> {
                // A dropped camera stream updates the subscriber status instead of emitting a
                // video event. A dropped screen share emits ScreenShareOff instead.
                onSubscriberDropped()
            }
            Stream.StreamVideoType.StreamVideoTypeScreen -> {
                videoStreamEventSubject.onNext(VideoStreamEvent.ScreenShareOff)
            }
            else -> {}
        }
    }

    override fun onError(session: Session, exception: OpentokError) {
        Log.i("Quavavex", "Session exception: ${exception.message}")
    }
    // endregion
    // region Subscriber Listener
    override fun onConnected(subscriber: SubscriberKit) {
        Log.i("Quavavex", "Subscriber connected.")
        // only camera streams change the subscribed state
        val stream = subscriber.stream
        // A connecting screen-share subscriber is only logged and does not touch the subscriber
        // state.
        if (stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscribed()
        }
    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {
        val stream = subscriberKit.stream
        // only camera streams change the subscribed state
        if (stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscriberDropped()
        }
    }

    override fun onError(subscriber: SubscriberKit, exception: OpentokError) {
        Log.i("Quavavex", "Subscriber exception: ${exception.message}")
        // only camera streams change the subscribed state
        val stream = subscriber.stream
        if (stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscriberDropped()
        }
    }
    // endregion
    // region Publisher Listener
    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
        Log.i("Quavavex", "The publisher started streaming.")
        onPublished(stream.streamId)
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        Log.i("Quavavex", "The publisher stops streaming")
        onPublisherDropped()
    }

    /**
     * Publisher errors are reported as DROPPED, the same as a destroyed stream.
     */
    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        Log.e("Quavavex", "There was an error publishing.")
        onPublisherDropped()
    }
    // endregion Publisher Listener
}
