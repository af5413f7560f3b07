/*
 * A message of a puffin conversation seen as a ChatMessagable: its text is the first text part,
 * and its date comes from the timestamp at the start of its id.
 */
package com.quavavex.legacycommon.model

import java.util.Date

class PuffinMessage(
    override val id: String,
    val conversationId: String,
    override val senderId: String,
    val recipientIds: List<String> = emptyList(),
    val suppressedForUserIds: List<String>? = null,
    override val messageParts: List<MessagePart>,
    override val receiptState: Map<String, ReceiptState> = emptyMap()
): ChatMessagable {
    override var chatId: String? = null
        private set
    override val message = messageParts.firstOrNull { it.isText }?.text
    override val supportsReadReceipts = true
    override val date = generatedDate

    private val generatedDate: Date
        get() {
            // The first 8 hex digits of id are epoch seconds, so "5f5e1000" gives 1600000000 s,
            // then millis; a shorter or non-hex id throws.
            val timestampMillis = id.substring(0, 8).toLong(16) * 1000
            return Date(timestampMillis)
        }

    /* get first text part, or, if no such exists, last part */
    val listDisplayPart: MessagePart
        get() = (messageParts.firstOrNull { it.isText }) ?: messageParts.last()

    fun hasMultipleAttachments() = messageParts.count { it.isAttachment } > 1
}
