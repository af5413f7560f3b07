package com.quavavex.service.grammarrules

import com.squareup.moshi.JsonClass

/**
 * The characters [start] (inclusive) to [end] (exclusive) of an example that show the rule.
 */
@JsonClass(generateAdapter = true)
data class EmphasizedSpan(
    val start: Int,
    val end: Int,
)
