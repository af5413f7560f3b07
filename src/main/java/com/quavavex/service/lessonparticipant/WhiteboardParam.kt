package com.quavavex.service.lessonparticipant

import com.squareup.moshi.JsonClass

/**
 * What the classroom's whiteboard needs to join the participant's board.
 */
@JsonClass(generateAdapter = true)
data class WhiteboardParam(
    val token: String,
)
