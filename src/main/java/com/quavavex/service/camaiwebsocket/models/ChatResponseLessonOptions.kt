/*
 * Payload-free response marker, with a Moshi adapter generated through the annotation.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatResponseLessonOptions : ChatResponse {
    companion object {
        const val RESPONSE_TYPE = "lessonOptions"
    }
}
