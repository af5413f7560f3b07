/*
 * Holds one ranked study entry as four required values for Moshi JSON mapping.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyRank(
    val avatar: String,
    val minutes: Int,
    val name: String,
    val rankNo: Int,
)
