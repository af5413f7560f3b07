package com.quavavex.service.correctivefeedbackcorrection

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonClass

/**
 * One sentence of the student's from a lesson, its correction and the reason for it.
 */
@JsonClass(generateAdapter = true)
data class CorrectiveFeedbackCorrection(
    override val id: String,
    val lessonId: String,
    val userId: String,
    val category: FeedbackCategory,
    val sentence: String,
    val correction: String,
    val reasoning: String,
    val reported: Boolean?,
) : CacheableModel<String>
