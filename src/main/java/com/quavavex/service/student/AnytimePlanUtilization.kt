/*
 * Holds three lesson counts, read and written as JSON by a Moshi adapter.
 */
package com.quavavex.service.student

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AnytimePlanUtilization(
  public val numBookableLessons: Int,
  public val numScheduledLessons: Int,
  public val numCompletedLessons: Int
)
