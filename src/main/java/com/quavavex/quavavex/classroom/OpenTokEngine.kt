/*
 * Runs the classroom video call over an OpenTok session: it connects with the given key, session
 * id and token, publishes the local camera and microphone, and subscribes to a tutor stream and a
 * screen-share stream. Events come from the view model's videoStreamEvent, observed against the
 * activity's lifecycle, and each one goes through bind. The session, publisher and subscriber
 * listeners are all the view model's videoPlatformObserver, so their callbacks return there. Views
 * and audio/video toggles are exposed as BehaviorSubjects, and disconnect tears everything down so
 * connected reads false.
 */
package com.quavavex.quavavex.classroom

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.quavavex.quavavex.viewmodel.ClassroomViewModel
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class OpenTokEngine(
    override val chatId: String,
    private val studentToken: String,
    private val apiKey: String,
    private val sessionId: String,
    val activity: AppCompatActivity,
    private val viewModel: ClassroomViewModel
) : VideoEngine {
    private var publisher: Publisher? = null
    private var screenShareSubscriber: Subscriber? = null
    private var tutorSubscriber: Subscriber? = null
    private var session: Session? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * True from connect until disconnect, whether or not the session has finished connecting.
     */
    override val connected: Boolean
        get() = session != null

    /**
     * New subscribers receive the last toggle value; both subjects stay empty until a toggle is
     * called.
     */
    override val audioOnStream: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val videoOnStream: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Observation is tied to the activity, so events arrive only while it is started and stop once
     * it is destroyed.
     */
    init {
        viewModel.videoStreamEvent.observe(
            activity,
            Observer { newEvent ->
                bind(newEvent)
            }
        )
    }

    /**
     * The session must exist before publish or stream events are bound, since publish and
     * subscribe go through it and are skipped while it is null.
     */
    override fun connect() {
        val platformObserver = viewModel.videoPlatformObserver
        session = Session.Builder(activity, apiKey, sessionId).build()
        session?.setSessionListener(platformObserver)
        session?.connect(studentToken)
    }

    override fun bind(event: VideoStreamEvent) {
        // Streams coming from this session's own connection are not subscribed to.
        when (event) {
            VideoStreamEvent.ReadyToPublish -> {
                setupPublisher()
            }
            is VideoStreamEvent.ScreenShareOn -> {
                // An event holding no stream for this engine is ignored.
                val stream = event.streamData.getFor(this) ?: return
                if (stream.connection == session?.connection) {
                    return
                }
                setupScreenShareSubscriber(stream)
            }
            is VideoStreamEvent.TutorStream -> {
                val stream = event.streamData.getFor(this) ?: return
                if (stream.connection == session?.connection) {
                    return
                }
                setupTutorSubscriber(stream)
            }
        }
    }

    /**
     * The new state is emitted even when no publisher exists yet, in which case only the subject
     * changes.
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
     * Subscribers and the publisher leave the session before it disconnects, and each field is
     * nulled so a second call does nothing; afterwards connected is false and connect can build a
     * new session.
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
        // A RuntimeException from the builder is reported to the view model as a publish failure,
        // and nothing is published.
        val publisher = try {
            Publisher.Builder(activity)
                .audioTrack(true)
                .videoTrack(true)
                .build()
                .apply {
                    // Stored inside apply, so the field is set as soon as the build succeeds.
                    this@OpenTokEngine.publisher = this
                }
        } catch (error: RuntimeException) {
            viewModel.videoPlatformObserver.onFailureToPublish()
            return
        }

        publisher.setPublisherListener(viewModel.videoPlatformObserver)
        // The view is emitted before publishing so the UI can place it while the session starts
        // sending.
        publisherViewStream.onNext(publisher.view)
        session?.publish(publisher)
    }

    private fun setupTutorSubscriber(stream: Stream) {
        val subscriber = Subscriber.Builder(activity, stream).build()

        subscriber.setSubscriberListener(viewModel.videoPlatformObserver)
        tutorViewStream.onNext(subscriber.view)
        session?.subscribe(subscriber)
        // Each new tutor stream replaces this field, so disconnect unsubscribes only the latest
        // subscriber.
        tutorSubscriber = subscriber
    }

    private fun setupScreenShareSubscriber(stream: Stream) {
        val subscriber = Subscriber.Builder(activity, stream).build()

        subscriber.setSubscriberListener(viewModel.videoPlatformObserver)
        screenShareViewStream.onNext(subscriber.view)
        session?.subscribe(subscriber)
        screenShareSubscriber = subscriber
    }

    /**
     * Each subject emits a view whenever a publisher or subscriber is created and replays the
     * latest one to late subscribers.
     */
    override val screenShareViewStream = BehaviorSubject.create<View>()
    override val tutorViewStream = BehaviorSubject.create<View>()
    override val publisherViewStream = BehaviorSubject.create<View>()
}
