/*
 * A grammar rule with its examples; COLLECTION_NAME is the name the grammar rule service reports
 * as its endpoint.
 */
package com.quavavex.service.grammarrules

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrammarRule(
    val id: String,
    val title: String,
    val description: String,
    val examples: List<GrammarExample>,
) : GettableModel {
    companion object {
        const val COLLECTION_NAME = "grammar_rules"
    }
}
