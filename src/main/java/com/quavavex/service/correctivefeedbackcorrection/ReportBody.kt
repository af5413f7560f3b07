package com.quavavex.service.correctivefeedbackcorrection

import com.squareup.moshi.JsonClass

/**
 * Marks a correction as wrong in the student's eyes, or takes that back.
 */
@JsonClass(generateAdapter = true)
data class ReportBody(
    val reported: Boolean,
)
