/*
 * Wraps an RtcEngine video call for one classroom chat and exposes its state through
 * BehaviorSubjects, so subscribers get the latest publisher, tutor and screen-share views and the
 * on/off flags for audio and video. connect creates the engine, sets up local video and joins the
 * channel. Stream events from the view model then reach bind, which creates remote renderer views.
 * disconnect releases the engine. Events are observed from construction onward, so they can arrive
 * before connect or after disconnect, when the engine is null.
 */
package com.quavavex.featuredump.classroom

import android.content.Context
import android.os.Handler
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class AgoraEngine(
    override val chatId: String,
    private val studentToken: String,
    private val appId: String,
    private val channelName: String,
    val activity: AppCompatActivity,
    private val viewModel: ClassroomViewModel
) : VideoEngine {

    override val audioOnStream = BehaviorSubject.create<Boolean>()
    override val videoOnStream = BehaviorSubject.create<Boolean>()
    override val screenShareViewStream = BehaviorSubject.create<View>()
    override val tutorViewStream = BehaviorSubject.create<View>()
    override val publisherViewStream = BehaviorSubject.create<View>()

    /**
     * Null before connect, after disconnect and after a failed create, and connected reports
     * exactly this.
     */
    private var engine: RtcEngine? = null

    override val connected: Boolean
        get() = engine != null

    init {
        // Observed with the activity as lifecycle owner, so events stop being delivered once the
        // activity is destroyed.
        viewModel.videoStreamEvent.observe(activity) { event ->
            bind(event)
        }
    }

    override fun connect() {
        engine = try {
            RtcEngine.create(
                activity,
                appId,
                viewModel.videoPlatformObserver as IRtcEngineEventHandler
            )
        } catch (e: RuntimeException) {
            // Returning here skips the assignment, so engine keeps its earlier value, which is
            // null on a first call.
            viewModel.videoPlatformObserver.onFailureToPublish()
            return
        }

        engine?.apply {
            enableVideo()
            setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                )
            )
            // this creates the view for this user
            setupPublisherView()
            joinChannel(studentToken, channelName, null, 0)
        }
    }

    override fun bind(event: VideoStreamEvent) {
        when (event) {
            is VideoStreamEvent.ScreenShareOn -> {
                // Events whose stream data has nothing for this engine are dropped silently.
                val streamId = event.streamData.getFor(this) ?: return
                setupScreenShareView(streamId)
            }
            is VideoStreamEvent.TutorStream -> {
                val streamId = event.streamData.getFor(this) ?: return
                setupTutorView(streamId)
            }
            is VideoStreamEvent.RefreshToken -> {
                Timber.d("--> update agora token")
                // If the engine is null, the new token is discarded.
                engine?.renewToken(event.token)
            }
        }
    }

    override fun togglePublishVideo(isOn: Boolean) {
        engine?.apply {
            muteLocalVideoStream(!isOn)
            enableLocalVideo(isOn)
            if (isOn) startPreview() else stopPreview()
        }

        // The flag is emitted even when there is no engine, so the UI state can differ from what
        // is actually published.
        videoOnStream.onNext(isOn)
    }

    override fun togglePublishAudio(isOn: Boolean) {
        engine?.apply {
            muteLocalAudioStream(!isOn)
            enableLocalAudio(isOn)
        }

        audioOnStream.onNext(isOn)
    }

    override fun disconnect() {
        engine?.apply {
            stopPreview()
            leaveChannel()
        }
        // Called even when engine is already null, after which connected becomes false.
        RtcEngine.destroy()
        engine = null
    }

    private fun setupPublisherView() {
        val surfaceView = RtcEngine.CreateRendererView(activity)
        engine?.setupLocalVideo(VideoCanvas(surfaceView, 2, 0))
        engine?.startPreview()
        publisherViewStream.onNext(surfaceView)
    }

    private fun setupTutorView(streamId: String) {
        // need to force this on the main thread.
        Handler(activity.mainLooper).post {
            tutorViewStream.onNext(setupSubscriberView(streamId))
        }
    }

    private fun setupScreenShareView(streamId: String) {
        // The view is created and emitted later on the main looper, not during bind.
        Handler(activity.mainLooper).post {
            screenShareViewStream.onNext(setupSubscriberView(streamId))
        }
    }

    private fun setupSubscriberView(streamId: String): View {
        val surfaceView = RtcEngine.CreateRendererView(activity)
        // The id is parsed as an unsigned 32-bit decimal and reinterpreted as a signed Int, so
        // "4294967295" becomes -1. Text that is not numeric or is out of range throws
        // NumberFormatException.
        engine?.setupRemoteVideo(VideoCanvas(surfaceView, 2, streamId.toUInt().toInt()))

        return surfaceView
    }

}
