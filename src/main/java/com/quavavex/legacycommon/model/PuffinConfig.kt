package com.quavavex.legacycommon.model

/**
 * Plain class, not a data class, so equals compares identity, not field values.
 */
class PuffinConfig(
    val id: String, val userId: String, val enabled: Boolean?, val textMessage: String?, val unreadCount : Int
)
