/*
 * Feedback record in which only id is required and every other field may be null.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.PostableModel
import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * With generateAdapter = true, Moshi finds ActivityFeedbackJsonAdapter in this package by name
 * instead of reflecting over the class.
 */
@JsonClass(generateAdapter = true)
data class ActivityFeedback(
    override val id: String,
    val userId: String?,
    val timestamp: Instant?,
    val feedbackCategory: FeedbackCategory?,
    val feedbackType: FeedbackType?,
    val feedbackReasons: FeedbackReasons?,
    val metadata: MetaData?
) : CacheableModel<String>, PostableModel {
    companion object {
        const val COLLECTION_NAME = "activity_feedbacks"
    }
}
