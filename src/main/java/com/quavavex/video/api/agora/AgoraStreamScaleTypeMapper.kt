package com.quavavex.video.api.agora

import com.quavavex.video.api.VideoPlatformStream
import io.agora.rtc.video.VideoCanvas
import javax.inject.Inject

/** A camera fills its tile; a shared screen is shown whole. */
class AgoraStreamScaleTypeMapper @Inject constructor() {
    fun map(type: VideoPlatformStream.Type): Int =
        when (type) {
            VideoPlatformStream.Type.CAMERA -> VideoCanvas.RENDER_MODE_HIDDEN
            VideoPlatformStream.Type.SCREEN -> VideoCanvas.RENDER_MODE_FIT
        }
}
