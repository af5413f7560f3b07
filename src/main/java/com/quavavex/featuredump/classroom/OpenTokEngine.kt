/*
 * Runs a classroom video call through the OpenTok SDK, turning view-model events into a local
 * publisher and remote subscribers and exposing their views and on/off states as BehaviorSubjects.
 * The init block routes each videoStreamEvent to bind, which publishes on ReadyToPublish or
 * subscribes to a tutor camera or screen-share stream. Session calls use a safe call, so before
 * connect or after disconnect they do nothing. disconnect removes the subscribers, then the
 * publisher, then the session.
 */
package com.quavavex.featuredump.classroom

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class OpenTokEngine(override val chatId: String, private val studentToken: String,
                    private val apiKey: String,
                    private val sessionId: String, val activity: AppCompatActivity,
                    private val viewModel: ClassroomViewModel) : VideoEngine {
    
    private var session: Session? = null
        
    private var screenShareSubscriber: Subscriber? = null
    private var tutorSubscriber: Subscriber? = null
    private var publisher: Publisher? = null

    private val compositeDisposable = CompositeDisposable()
    
    /**
     * True from connect until disconnect, whether or not the SDK has finished connecting, because
     * it only checks that a Session object exists.
     */
    override val connected: Boolean
        get() = session != null
    
    /**
     * These subjects start empty, and each new observer gets the latest value.
     */
    override val audioOnStream: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val videoOnStream: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val screenShareViewStream: BehaviorSubject<View> = BehaviorSubject.create()
    override val tutorViewStream: BehaviorSubject<View> = BehaviorSubject.create()
    override val publisherViewStream: BehaviorSubject<View> = BehaviorSubject.create()

    init {
        // The activity is the lifecycle owner, so events are tied to its lifecycle.
        viewModel.videoStreamEvent.observe(activity) {
            bind(it)
        }
    }

    override fun connect() {
        session = Session
            .Builder(activity, apiKey, sessionId)
            .build()
            .apply {
                // videoPlatformObserver must also implement Session.SessionListener, or this cast
                // throws ClassCastException.
                setSessionListener(viewModel.videoPlatformObserver as Session.SessionListener)
            }
        session?.connect(studentToken)
    }
    
    override fun bind(event: VideoStreamEvent) {
        when (event) {
            VideoStreamEvent.ReadyToPublish -> {
                setupPublisher()
            }
            is VideoStreamEvent.ScreenShareOn -> {
                // A null result from getFor ends handling of this event.
                val screenShareStream = event.streamData.getFor(this)
                    ?: return

                // A stream whose connection is this session's own is skipped, so the student never
                // subscribes to what it publishes.
                if (screenShareStream.connection == session?.connection) {
                    return
                }
                setupScreenShareSubscriber(screenShareStream)
            }

            is VideoStreamEvent.TutorStream -> {
                val tutorStream = event.streamData.getFor(this)
                    ?: return

                if (tutorStream.connection == session?.connection) {
                    return
                }

                setupTutorSubscriber(tutorStream)
            }
        }
    }
    
    /**
     * If no publisher exists yet, only the emitted state changes.
     */
    override fun togglePublishVideo(isOn: Boolean) {
        publisher?.publishVideo = isOn
        videoOnStream.onNext(isOn)
    }

    override fun togglePublishAudio(isOn: Boolean) {
        publisher?.publishAudio = isOn
        audioOnStream.onNext(isOn)
    }
    
    /**
     * Each unsubscribe and unpublish must run while the session is still set. Nulling each field
     * makes a repeated call do nothing.
     */
    override fun disconnect() {
        screenShareSubscriber?.let {
            session?.unsubscribe(it)
            screenShareSubscriber = null
        }

        tutorSubscriber?.let {
            session?.unsubscribe(it)
            tutorSubscriber = null
        }

        publisher?.let {
            session?.unpublish(it)
            publisher = null
        }

        session?.disconnect()
        session = null
        compositeDisposable.clear()
    }

    private fun setupPublisher() {
        // The field is assigned as soon as building succeeds. A RuntimeException is reported to
        // the observer, and the method returns with nothing published.
        val localPublisher: Publisher? = try {
            Publisher.Builder(activity).audioTrack(true).build()
                .also { publisher = it }
        } catch (e: RuntimeException) {
            viewModel.videoPlatformObserver.onFailureToPublish()
            return
        }

        if (localPublisher != null) {
            localPublisher.setPublisherListener(viewModel.videoPlatformObserver as PublisherKit.PublisherListener)
            publisherViewStream.onNext(localPublisher.view)
            session?.publish(localPublisher)
        }
    }

    private fun setupTutorSubscriber(stream: Stream) {
        val tutorSubscriberInstance = Subscriber.Builder(activity, stream).build()
            .apply {
                setSubscriberListener(viewModel.videoPlatformObserver as SubscriberKit.SubscriberListener)
            }

        // The view is emitted before subscribing, so the UI can attach it first. The field is set
        // last.
        tutorViewStream.onNext(tutorSubscriberInstance.view)
        session?.subscribe(tutorSubscriberInstance)
        tutorSubscriber = tutorSubscriberInstance
    }

    private fun setupScreenShareSubscriber(stream: Stream) {
        val screenShareSubscriberInstance = Subscriber.Builder(activity, stream).build()
            .apply {
                setSubscriberListener(viewModel.videoPlatformObserver as SubscriberKit.SubscriberListener)
            }

        screenShareViewStream.onNext(screenShareSubscriberInstance.view)
        session?.subscribe(screenShareSubscriberInstance)
        screenShareSubscriber = screenShareSubscriberInstance
    }
}
