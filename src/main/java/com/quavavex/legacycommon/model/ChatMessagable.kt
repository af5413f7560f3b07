package com.quavavex.legacycommon.model

import java.util.Date

/**
 * A message that a chat list can show: who sent it, its parts and, where the chat supports read
 * receipts, who has received and read it.
 */
interface ChatMessagable {
    val id: String
    val senderId: String
    val messageParts: List<MessagePart>
    val receiptState: Map<String, ReceiptState>
    val chatId: String?
    val message: String?
    val supportsReadReceipts: Boolean
    val date: Date
}
