package com.quavavex.settings.china

import com.squareup.moshi.JsonClass

/**
 * Specific data class to interface with the YSF custom user info.
 */
@JsonClass(generateAdapter = true)
data class CustomYSFUserInfo(
    val key: String?,
    val value: String?,
    val hidden: Boolean? = false,
    val index: Int? = -1,
    val label: String? = null,
)
