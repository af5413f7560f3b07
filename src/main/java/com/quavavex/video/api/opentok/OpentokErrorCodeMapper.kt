package com.quavavex.video.api.opentok

import com.opentok.android.OpentokError
import javax.inject.Inject

/** The text that the video states carry for an OpenTok error. */
class OpentokErrorCodeMapper @Inject constructor() {
    fun map(error: OpentokError): String = "${error.errorCode.name}: ${error.message.orEmpty()}"
}
