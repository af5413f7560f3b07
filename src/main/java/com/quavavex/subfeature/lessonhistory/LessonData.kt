package com.quavavex.subfeature.lessonhistory

import com.quavavex.textchat.TextChatParticipantData
import java.time.Instant

/**
 * Private to this file; lessonStartTime may be null, so readers must handle a missing start.
 */
private data class LessonData(
    val textChatParticipantData: TextChatParticipantData,
    val lessonStartTime: Instant?
)
