/*
 * Moshi generates a JSON adapter for this; enabled and textMessage may be null.
 */
package com.quavavex.legacycommon.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PuffinConfig(
    val id: String, val userId: String, val enabled: Boolean?, val textMessage: String?, val unreadCount : Int
)
