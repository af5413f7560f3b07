package com.quavavex.service.aievaluator

import com.squareup.moshi.JsonClass

/**
 * The description of one AI evaluator, shown beside the grades that it gave.
 */
@JsonClass(generateAdapter = true)
data class AiEvaluator(
    val evaluationName: String,
    val evaluationTitle: String?,
    val evaluationDescription: String?,
    val evaluatorImpact: String?,
)
