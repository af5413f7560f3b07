/*
 * Represents one tutor hit from a search response, decoded by Moshi through a generated adapter;
 * @Json names map the underscored and snake_case JSON keys onto camelCase properties.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only displayName and userId are declared non-null, so the generated adapter throws a
 * JsonDataException when either is missing or null. Every other field may be absent and then
 * decodes to null, so readers must handle null for all of them.
 */
@JsonClass(generateAdapter = true)
data class TutorResult(
    @Json(name = "_highlightResult") val highlightResult: Map<String, HighlightValue>?,
    @Json(name = "_snippetResult") val snippetResult: Map<String, HighlightValue>?,
    val avatarDynamicUrl: String?,
    val avatarUrl: String?,
    val avatarUrlDict: AvatarUrlDict?,
    val country: String?,
    val displayName: String,
    @Json(name = "english_accent") val englishAccent: String?,
    @Json(name = "english_accent_region") val englishAccentRegion: String?,
    val extraTutorInfo: ExtraTutorInfo?,
    val firstChat: Int?,
    val from: String?,
    val hasAnyAvailability: Boolean?,
    val hoursAvailableByTens: Double?,
    val id: String?,
    @Json(name = "intro_blurb") val introBlurb: String?,
    val isSuperTutor: Boolean?,
    val language: String?,
    val objectID: String?,
    val preferredLevels: List<String>?,
    val queryID: String?,
    @Json(name = "spoken_languages") val spokenLanguages: List<SpokenLanguage>?,
    val tutorProfileId: String?,
    val tutorRating: TutorRating?,
    val tutorRatingNumber: Double?,
    @Json(name = "tutor_badges") val tutorBadges: List<String>?,
    @Json(name = "tutor_certificates") val tutorCertificates: List<String>?,
    @Json(name = "tutor_qualified_to_teach") val tutorQualifiedToTeach: List<String>?,
    val tutoringTier: String?,
    val userId: String,
    val userlink: String?
)
