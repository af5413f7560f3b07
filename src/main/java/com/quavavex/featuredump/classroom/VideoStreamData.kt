/*
 * Carries a remote stream for either engine: an Agora stream id string or an OpenTok Stream, with
 * the other field left null.
 */
package com.quavavex.featuredump.classroom

import com.opentok.android.Stream

class VideoStreamData {
    private var streamId: String? = null
    private var stream: Stream? = null

    constructor(streamId: String) {
        this.streamId = streamId
    }

    constructor(stream: Stream) {
        this.stream = stream
    }

    /**
     * The overload is chosen by the engine argument's type, which is otherwise unused; it returns
     * null if built from an OpenTok Stream.
     */
    fun getFor(agoraEngine: AgoraEngine): String? {
        return streamId
    }

    fun getFor(openTokEngine: OpenTokEngine): Stream? {
        return stream
    }

    override fun equals(other: Any?): Boolean {
        // Both fields must match, including both being null.
        return (other is VideoStreamData && other.stream == stream && other.streamId == streamId)
    }
}
