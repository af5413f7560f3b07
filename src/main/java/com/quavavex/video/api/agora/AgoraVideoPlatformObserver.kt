package com.quavavex.video.api.agora

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.video.api.VideoPlatformObserver
import io.agora.rtc.IRtcEngineEventHandler
import javax.inject.Inject

/** What an Agora channel reports: the engine's callbacks land in [eventHandler], which keeps the states. */
class AgoraVideoPlatformObserver private constructor(
    private val handler: AgoraEventHandler,
    private val transcriptUtil: TranscriptUtil,
) : VideoPlatformObserver by handler {
    @Inject
    constructor(dispatcherProvider: DispatcherProvider, transcriptUtil: TranscriptUtil) :
        this(AgoraEventHandler(dispatcherProvider), transcriptUtil)

    val eventHandler: IRtcEngineEventHandler get() = handler
}
