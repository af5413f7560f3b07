/*
 * Turns callbacks from two video SDKs, the Agora RTC engine and OpenTok's session, subscriber and
 * publisher listeners, into RxJava BehaviorSubjects that callers observe for publish and subscribe
 * status, stream ids, stream events and refreshed tokens. Both SDKs feed the same private helpers,
 * so observers see one stream of status whichever engine is running. Agora publishing takes two
 * callbacks: joining gives the uid, and the first local frame marks the stream live; the init
 * block pairs them before reporting. Each subject replays its latest value to new subscribers.
 */
package com.quavavex.featuredump.classroom

import com.opentok.android.OpentokError
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Registered with both SDKs as their listener, so every callback below runs on whatever thread the
 * SDK uses.
 */
class VideoPlatformObserver @Inject constructor() : IRtcEngineEventHandler(), Session.SessionListener, SubscriberKit.SubscriberListener, PublisherKit.PublisherListener {

    private val isSubscribedToTutorStreamSubject = BehaviorSubject.create<Boolean>()
    private val publisherStreamIdSubject = BehaviorSubject.create<String>()
    private val subscriberStreamStatusSubject = BehaviorSubject.create<SubscriberStreamStatus>()
    private val publisherStreamStatusSubject = BehaviorSubject.create<PublisherStreamStatus>()
    private val videoStreamEventSubject = BehaviorSubject.create<VideoStreamEvent>()
    private val agoraStreamIdSubject = BehaviorSubject.create<String>()
    private val agoraStreamSubject = BehaviorSubject.create<PublisherStreamStatus>()
    private val agoraTokenSubject = BehaviorSubject.create<String>()
    /**
     * Per-join guard so the video and audio first-frame callbacks together emit only one OK into
     * agoraStreamSubject.
     */
    private var agoraFramePublished = false

    init {
        // The Agora stream counts as published once both the joined uid and the first published frame are known
        getAgoraStreamId().zipWith(getAgoraStreamPublished()) { id, _ ->
            id
        }.subscribe { streamId ->
            Timber.i("==> agora stream ready")
            // zipWith pairs the nth id with the nth OK. For example, a join with uid 7 followed by
            // a first frame emits "7", which goes on to publisherStreamIdSubject with status OK.
            onPublished(streamId)
        }
    }

    private fun getAgoraStreamId(): Observable<String> = agoraStreamIdSubject

    private fun getAgoraStreamPublished(): Observable<PublisherStreamStatus> = agoraStreamSubject

    /// Observables
    fun getTokenObserver(): Observable<String> {
        // Emits only non-empty tokens passed to onTokenPrivilegeWillExpire.
        return agoraTokenSubject
    }

    fun isSubscribedToTutorStreamObserver(): Observable<Boolean> {
        return isSubscribedToTutorStreamSubject
    }

    fun getPublisherStreamIdObserver(): Observable<String> {
        return publisherStreamIdSubject
    }

    fun getVideoStreamEventObserver(): Observable<VideoStreamEvent> {
        return videoStreamEventSubject
    }

    fun getSubscriberStreamStatus(): Observable<SubscriberStreamStatus> {
        return subscriberStreamStatusSubject
    }

    fun getPublisherStreamStatus(): Observable<PublisherStreamStatus> {
        return publisherStreamStatusSubject
    }

    /**
     * Called from outside; the only place in this class that emits ERROR on the publisher status.
     */
    fun onFailureToPublish() {
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.ERROR)
    }

    ///Private

    private fun onSubscribed() {
        // Shared by Agora's onUserJoined and OpenTok's camera-subscriber onConnected.
        isSubscribedToTutorStreamSubject.onNext(true)
        subscriberStreamStatusSubject.onNext(SubscriberStreamStatus.OK)
    }

    private fun onSubscriberDropped() {
        subscriberStreamStatusSubject.onNext(SubscriberStreamStatus.DROPPED)
    }

    private fun onPublished(streamId: String) {
        // The id goes out before the OK status, so observers reacting to OK can already read the
        // id.
        publisherStreamIdSubject.onNext(streamId)
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.OK)
    }

    private fun onPublisherDropped() {
        publisherStreamStatusSubject.onNext(PublisherStreamStatus.DROPPED)
    }

    private fun onAgoraFramePublished() {
        // Keeps the pairing in the init zip one-to-one: a second frame callback in the same join
        // is ignored.
        if (!agoraFramePublished) {
            agoraFramePublished = true
            agoraStreamSubject.onNext(PublisherStreamStatus.OK)
        }
    }

    //AgoraRtcEngine SDK Callbacks
    override fun onVideoPublishStateChanged(channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int) {
        super.onVideoPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
        // Only new state 1 is reported as a publisher drop; every other state leaves the status
        // unchanged.
        if (newState == 1) {
            onPublisherDropped()
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        Timber.i("==> onJoinChannelSuccess.")
        // Reset so that the first frame after this join, or after a later one, emits OK again.
        agoraFramePublished = false
        // toUInt reads a negative Int as unsigned, so uid -1 becomes "4294967295" rather than
        // "-1".
        agoraStreamIdSubject.onNext(uid.toUInt().toString())
    }

    override fun onFirstLocalVideoFramePublished(elapsed: Int) {
        super.onFirstLocalVideoFramePublished(elapsed)
        Timber.i("--> onFirstLocalVideoFramePublished.")
        onAgoraFramePublished()
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        super.onFirstLocalAudioFramePublished(elapsed)
        Timber.i("--> onFirstLocalAudioFramePublished.")
        onAgoraFramePublished()
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        onSubscribed()
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        // Only reasons 0 and 1 count as a drop. Other offline reasons leave the subscriber status as it
        // was.
        if (reason == 0 || reason == 1) {
            onSubscriberDropped()
        }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
        Timber.d("--> agora token will expire: $token")
        // Null and empty tokens are dropped, so observers only ever get a usable value.
        token?.let {
            if (token.isNotEmpty()) {
                agoraTokenSubject.onNext(it)
            }
        }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
    }

    //OpenTok SDK SubscriberListener
    override fun onConnected(subscriber: SubscriberKit) {
        Timber.i("Subscriber connected.")
        // Only camera streams count as the tutor subscription; screen-share subscribers leave the
        // status untouched.
        if (subscriber.stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscribed()
        }
    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {
        if (subscriberKit.stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscriberDropped()
        }
    }

    override fun onError(subscriber: SubscriberKit, exception: OpentokError) {
        Timber.i("Subscriber exception: ${exception.message}")
        if (subscriber.stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeCamera) {
            onSubscriberDropped()
        }
    }

    //OpenTok SDK PublisherListener
    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
        Timber.i("The publisher started streaming.")
        val streamId = stream.streamId
        // OpenTok supplies the stream id directly, so this path skips the zip that the Agora path
        // needs.
        onPublished(streamId)
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        Timber.i("The publisher stops streaming")
        onPublisherDropped()
    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        Timber.i("There was an error publishing.")
        onPublisherDropped()
    }

    //OpenTok SDK SessionListener
    override fun onConnected(session: Session) {
        Timber.i("Connected to the session.")
        // The only emission of ReadyToPublish; Agora callbacks never send it.
        videoStreamEventSubject.onNext(VideoStreamEvent.ReadyToPublish)
    }

    override fun onDisconnected(session: Session) {
        Timber.i("Disconnected from the session.")
    }

    override fun onStreamReceived(session: Session, stream: Stream) {
        when (stream.streamVideoType) {
            Stream.StreamVideoType.StreamVideoTypeCamera -> {
                // Camera streams are announced as the tutor's stream, screen streams as screen
                // share starting; other types are ignored.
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
                // A dropped camera stream updates the subscriber status instead of adding an event
                // to videoStreamEventSubject.
                onSubscriberDropped()
            }
            Stream.StreamVideoType.StreamVideoTypeScreen -> {
                videoStreamEventSubject.onNext(VideoStreamEvent.ScreenShareOff)
            }
            else -> {}
        }
    }

    override fun onError(session: Session, exception: OpentokError) {
        Timber.i("Session exception: ${exception.message}")
    }
}
