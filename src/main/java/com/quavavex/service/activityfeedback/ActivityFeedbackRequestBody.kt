/*
 * JSON body for creating activity feedback, encoded by a Moshi-generated adapter. Only the reason
 * options and details may be null.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedbackRequestBody(
    val userId: String,
    val feedbackCategory: FeedbackCategory,
    val feedbackType: FeedbackType,
    val moduleId: String,
    val feedbackReasonOptions: List<String>?,
    val feedbackReasonAdditionalDetails: String?,
)
