package com.quavavex.service.camaichat.models

/**
 * Only lessonPlanId has to be passed; action and status keep their defaults.
 */
class ChatRequestLessonPlanChoice(
    override val action: String = "lessonPlanChoice",
    override val status: Int = 200,
    val lessonPlanId: String
) : ChatRequest
