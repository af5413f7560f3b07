package com.quavavex.service.puffinconversation

import com.quavavex.service.puffinmessage.PuffinMessage
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A message thread between users, with its latest message and each participant's unread count.
 */
@JsonClass(generateAdapter = true)
data class PuffinConversation(
    val id: String,
    val participantIds: List<String>?,
    val lastUpdate: Instant?,
    val unread: Map<String, Int>?,
    val lastMessage: PuffinMessage?,
)
