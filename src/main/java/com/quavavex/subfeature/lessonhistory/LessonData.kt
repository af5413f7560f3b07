package com.quavavex.subfeature.lessonhistory

import com.quavavex.textchat.TextChatParticipantData
import java.time.Instant

/**
 * Shared by the text chat history use case; lessonStartTime may be null, so readers must handle a missing start.
 */
internal data class LessonData(
    val textChatParticipantData: TextChatParticipantData,
    val lessonStartTime: Instant?
)
