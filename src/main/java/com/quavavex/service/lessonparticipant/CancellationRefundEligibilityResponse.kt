/*
 * Refund-eligibility result with three required values, read and written as JSON by its generated
 * Moshi adapter.
 */
package com.quavavex.service.lessonparticipant

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationRefundEligibilityResponse(
    val isFullRefund: Boolean,
    val minutesToRefund: Int,
    val lessonHasSubstituteTutor: Boolean
) : GettableModel
