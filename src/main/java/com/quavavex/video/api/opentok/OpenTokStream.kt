/*
 * Platform-neutral value for an OpenTok stream; as a data class, two values are equal when their
 * id and type match.
 */
package com.quavavex.video.api.opentok

import com.opentok.android.Stream
import com.quavavex.video.api.VideoPlatformStream

/** A stream of an OpenTok session. */
internal data class OpenTokStream(
    override val id: String,
    override val type: VideoPlatformStream.Type,
) : VideoPlatformStream {
    /**
     * Only screen video counts as SCREEN; every other video type counts as CAMERA.
     */
    constructor(stream: Stream) : this(
        stream.streamId,
        if (stream.streamVideoType == Stream.StreamVideoType.StreamVideoTypeScreen) VideoPlatformStream.Type.SCREEN
        else VideoPlatformStream.Type.CAMERA,
    )
}
