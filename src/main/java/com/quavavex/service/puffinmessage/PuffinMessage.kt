package com.quavavex.service.puffinmessage

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * One message of a conversation: its parts (text or attachment) and, per participant, when it
 * was sent, delivered and read.
 */
@JsonClass(generateAdapter = true)
data class PuffinMessage(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val messageParts: List<MessagePart>?,
    val receiptState: Map<String, ReceiptState>?,
    val detectedLanguage: String?,
) {
    @JsonClass(generateAdapter = true)
    data class MessagePart(
        val type: String,
        val text: String?,
        val filename: String?,
        val uploadId: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ReceiptState(
        val sent: Instant?,
        val delivered: Instant?,
        val read: Instant?,
    )
}
