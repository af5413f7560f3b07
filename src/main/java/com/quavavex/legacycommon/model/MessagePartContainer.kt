/*
 * Holds a message's parts, id, sender and optional timestamp.
 */
package com.quavavex.legacycommon.model

import java.util.Date

data class MessagePartContainer(val messageParts: List<MessagePart>,
                                val messageId: String,
                                val senderId: String,
                                val supportsReadReceipts: Boolean,
                                val timestamp: Date?) {
    val generatedDate: Date
        get() {
            // Takes the first 8 id characters as hex seconds, so "0000000a" gives 10000 ms;
            // shorter or non-hex ids throw.
            val timestampMillis = messageId.substring(0, 8).toLong(16) * 1000
            return Date(timestampMillis)
        }
}
