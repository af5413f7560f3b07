/*
 * Holds one required integer lesson total, exchanged with JSON under the name totalLessons.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorStat(
  val totalLessons: Int,
)
