/*
 * Holds one badge's progress data. The annotation asks Moshi for a generated adapter, and only
 * completionDate and viewed may be null.
 */
package com.quavavex.service.progress

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class Badge(
  val seriesName: String,
  val progress: Int,
  val titleTranslation: String,
  val descriptionTranslation: String,
  val iconUrl: String,
  val completionThreshold: Int,
  val state: String,
  val completionDate: Instant?,
  val viewed: Boolean?
)
