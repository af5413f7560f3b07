/*
 * Four integer counts, all required and non-null when read from JSON.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeLessonTimes(
  val morning: Int,
  val afternoon: Int,
  val evening: Int,
  val midnight: Int
)
