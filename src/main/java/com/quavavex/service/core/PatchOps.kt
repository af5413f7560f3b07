package com.quavavex.service.core

import com.squareup.moshi.JsonClass

/**
 * The body of a PATCH request: the operations applied in order.
 */
@JsonClass(generateAdapter = true)
data class PatchOps(
    val ops: List<PatchData>
)
