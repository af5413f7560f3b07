/*
 * Holds tutor data parsed from JSON by a Moshi-generated adapter: badges, an id, a lessonsTaught
 * count, video URLs and localized texts, several as Highlightable or LocalizedExpertise values.
 * Every property is nullable, so any may be null.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraTutorInfo(
  val badges: List<Badge>?,
  val id: String?,
  val lessonsTaught: Int?,
  val videoUrl: String?,
  val videoPlaceholderImageUrl: String?,
  val localizedAvailabilityText: String?,
  val localizedRatingPercentageText: String?,
  val localizedFeedbackText: List<String>?,
  val localizedAccent: Highlightable?,
  val localizedExpertise: LocalizedExpertise?,
  val localizedAlsoSpeaks: List<Highlightable>?,
  val localizedInterests: List<Highlightable>?,
  val localizedMiscSpecialties: List<Highlightable>?,
  val localizedPreferredLevels: List<Highlightable>?,
)
