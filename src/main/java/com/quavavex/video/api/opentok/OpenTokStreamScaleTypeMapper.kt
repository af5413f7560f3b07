package com.quavavex.video.api.opentok

import com.opentok.android.BaseVideoRenderer
import com.quavavex.video.api.VideoPlatformStream
import javax.inject.Inject

/** A camera fills its tile; a shared screen is shown whole. */
class OpenTokStreamScaleTypeMapper @Inject constructor() {
    fun map(type: VideoPlatformStream.Type): String =
        when (type) {
            VideoPlatformStream.Type.CAMERA -> BaseVideoRenderer.STYLE_VIDEO_FILL
            VideoPlatformStream.Type.SCREEN -> BaseVideoRenderer.STYLE_VIDEO_FIT
        }
}
