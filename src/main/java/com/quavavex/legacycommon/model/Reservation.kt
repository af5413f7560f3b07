package com.quavavex.legacycommon.model

import com.quavavex.legacycommon.QuavavexClient

/**
 * A reservation as the server returns it on creation. failed is set when the server could not
 * book the slot, and error then says why.
 */
data class Reservation(
    val id: String?,
    val failed: Boolean,
    val error: QuavavexClient.Error?,
    val studentId: String? = null,
    val startTime: Long = 0,
)
