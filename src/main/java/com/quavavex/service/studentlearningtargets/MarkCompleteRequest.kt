/*
 * Request body that names one learning target, by its index, to mark complete.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCompleteRequest(
    val learningTargetIndex: Int
)
