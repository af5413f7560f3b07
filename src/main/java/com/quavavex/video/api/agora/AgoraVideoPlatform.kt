/*
 * Runs a lesson's video over one Agora RtcEngine. Connect creates the engine with the observer's
 * event handler, shows the local camera and joins the channel, and subscriberView binds a renderer
 * to each remote uid when first asked. The engine and the cached remote views live between connect
 * and disconnect. Outside that span the publishing calls do nothing and subscriberView returns
 * null.
 */
package com.quavavex.video.api.agora

import android.content.Context
import android.view.View
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.videosession.AgoraUserVideoConfigOptions
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.VideoPlatformObserver
import com.quavavex.video.api.VideoPlatformStream
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A lesson on an Agora channel: the student joins it with the camera on, and sees the others by uid. */
class AgoraVideoPlatform @AssistedInject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val observer: AgoraVideoPlatformObserver,
    @Assisted("appId") private val appId: String,
    @Assisted("token") private val token: String,
    @Assisted("channelName") private val channelName: String,
    @Assisted private val settings: AgoraUserVideoConfigOptions?,
    private val scaleTypeMapper: AgoraStreamScaleTypeMapper,
) : VideoPlatform {
    override val videoPlatformObserver: VideoPlatformObserver = observer

    private val _publisherView = MutableStateFlow<View?>(null)
    override val publisherView: StateFlow<View?> = _publisherView

    /**
     * Non-null exactly between connect and disconnect; connect checks it so that repeated calls do
     * nothing.
     */
    private var engine: RtcEngine? = null
    /**
     * Renderer views by stream id, so each remote uid is bound to the engine only once per
     * connection.
     */
    private val remoteViews = mutableMapOf<String, View>()

    override fun connect() {
        if (engine != null) return
        // Engine callbacks go to the observer's handler, which turns them into the session, stream
        // and subscriber states.
        val engine = RtcEngine.create(context, appId, observer.eventHandler)
        this.engine = engine
        engine.enableVideo()
        val localView = RtcEngine.CreateRendererView(context)
        // Uid 0 in the canvas names the local user, whose view uses the camera's scale type.
        engine.setupLocalVideo(VideoCanvas(localView, scaleTypeMapper.map(VideoPlatformStream.Type.CAMERA), 0))
        _publisherView.value = localView
        // Uid 0 lets Agora assign the student's uid when joining.
        engine.joinChannel(token, channelName, null, 0)
    }

    override fun disconnect() {
        engine?.leaveChannel()
        engine = null
        // Cleared so that the next connection builds fresh views for its new engine.
        remoteViews.clear()
        _publisherView.value = null
    }

    override fun publishAudio(enabled: Boolean) {
        engine?.muteLocalAudioStream(!enabled)
    }

    override fun publishVideo(enabled: Boolean) {
        engine?.muteLocalVideoStream(!enabled)
    }

    /** A stream's id is the participant's unsigned uid; another id names no Agora stream. */
    override fun subscriberView(streamId: String): View? {
        val engine = engine ?: return null
        // Ids are unsigned decimal while Agora's uid is an Int, so "4294967295" becomes -1; a
        // non-numeric or negative id gives null.
        val uid = streamId.toUIntOrNull()?.toInt() ?: return null
        return remoteViews.getOrPut(streamId) {
            RtcEngine.CreateRendererView(context).also {
                engine.setupRemoteVideo(VideoCanvas(it, scaleTypeMapper.map(VideoPlatformStream.Type.CAMERA), uid))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("token") token: String,
            @Assisted("appId") appId: String,
            @Assisted("channelName") channelName: String,
            settings: AgoraUserVideoConfigOptions?,
        ): AgoraVideoPlatform
    }
}
