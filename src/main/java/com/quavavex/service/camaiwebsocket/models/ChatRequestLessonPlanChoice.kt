package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

/**
 * Only lessonPlanId has to be passed; status keeps its default. The action is not a field of the
 * message: the socket service sends it beside them.
 */
@JsonClass(generateAdapter = true)
class ChatRequestLessonPlanChoice(
    override val status: Int = 200,
    val lessonPlanId: String
) : ChatRequest {
    override val action: String = "lessonPlanChoice"
}
