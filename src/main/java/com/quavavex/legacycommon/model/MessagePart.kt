/*
 * One message piece, text or attachment, chosen by its type string.
 */
package com.quavavex.legacycommon.model

class MessagePart(val type: String, val text: String? = null, val filename: String? = null, val uploadId: String? = null) {
    var translation: String? = null
    var translated: Boolean = false
    val isAttachment: Boolean get() = type == "attachment"
    val isText: Boolean get() = type == "text"

    /**
     * Other types, or a missing text or filename, print as UNKNOWN.
     */
    override fun toString() = when {
        isText -> text ?: "UNKNOWN"
        isAttachment -> filename ?: "UNKNOWN"
        else -> "UNKNOWN"
    }
}
