package com.quavavex.video.api.opentok

import com.opentok.android.Session
import com.opentok.android.Stream
import javax.inject.Inject

/** A received stream that changes between camera and shared screen is handed on to be reported anew. */
class OpenTokSubscriberPropertyChangeListener @Inject constructor() : Session.StreamPropertiesListener {
    internal var onStreamChanged: (Stream) -> Unit = {}

    override fun onStreamHasAudioChanged(session: Session, stream: Stream, hasAudio: Boolean) = Unit

    override fun onStreamHasVideoChanged(session: Session, stream: Stream, hasVideo: Boolean) = Unit

    override fun onStreamVideoDimensionsChanged(session: Session, stream: Stream, width: Int, height: Int) = Unit

    override fun onStreamVideoTypeChanged(session: Session, stream: Stream, videoType: Stream.StreamVideoType) {
        onStreamChanged(stream)
    }
}
