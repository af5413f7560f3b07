/*
 * Defines the Room row stored for each message, along with the mapping from the service-level
 * PuffinMessage into that row. The companion constants spell out the column names that the
 * database schema uses.
 */
package com.quavavex.database.puffinmessage

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavavex.service.puffinmessage.PuffinMessage
import java.time.Instant

/**
 * With no tableName given, the table takes the class name PuffinMessageEntity, which is the name
 * the database schema expects.
 */
@Entity
data class PuffinMessageEntity(
    @PrimaryKey
    val id: String,
    val conversationId: String,
    val senderId: String,
    val messageParts: List<PuffinMessage.MessagePart>?,
    val receiptState: Map<String, PuffinMessage.ReceiptState>?,
    val detectedLanguage: String?,
    val createdAt: Instant = Instant.now()
) {
    /**
     * Each value equals a property and column name; renaming a property without changing its
     * constant breaks that match.
     */
    companion object {
        const val CONVERSATION_ID = "conversationId"
        const val SENDER_ID = "senderId"
        const val MESSAGE_PARTS = "messageParts"
        const val RECEIPT_STATE = "receiptState"
        const val DETECTED_LANGUAGE = "detectedLanguage"
        const val CREATED_AT = "createdAt"
    }
}

/**
 * createdAt is not passed, so its default Instant.now() records the time of conversion; converting
 * the same message twice gives two different createdAt values.
 */
fun PuffinMessage.toPuffinMessageEntity(): PuffinMessageEntity = PuffinMessageEntity(
    id = id,
    conversationId = conversationId,
    senderId = senderId,
    messageParts = messageParts,
    receiptState = receiptState,
    detectedLanguage = detectedLanguage,
)
