/*
 * An example sentence with the spans to emphasize, read by Moshi.
 */
package com.quavavex.service.grammarrules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrammarExample(
    val text: String,
    val emphasizedSpans: List<EmphasizedSpan>,
)
