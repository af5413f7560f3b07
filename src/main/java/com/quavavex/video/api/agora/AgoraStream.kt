package com.quavavex.video.api.agora

import com.quavavex.video.api.VideoPlatformStream

/** A stream of an Agora channel: its id is the participant's unsigned uid. */
internal data class AgoraStream(
    override val id: String,
    override val type: VideoPlatformStream.Type,
) : VideoPlatformStream
