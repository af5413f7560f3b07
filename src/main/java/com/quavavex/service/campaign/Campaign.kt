/*
 * Holds one campaign as the campaign list returns it, read through Moshi's generated adapter.
 */
package com.quavavex.service.campaign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Campaign(
    val name: String,
    val endTime: Long?,
    val startTime: Long,
    val description: String,
    val id: String,
    val status: String,
)
