/*
 * Holds one tutor search result as an immutable value: profile, rating, availability, badges,
 * media, highlight snippets, and localized or categorised text shown as highlightable items.
 * Nullable fields may be absent for a tutor, while the localized and category lists are always
 * present, even if empty. Updates such as toggling favorite or attaching a status are made by
 * copying the value.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.service.algolia.AvatarUrlDict
import com.quavavex.service.algolia.Badge
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.Highlightable
import com.quavavex.service.algolia.SpokenLanguage
import com.quavavex.service.algolia.TutorRating
import com.quavavex.service.tutorstatus.TutorStatus
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the JSON adapter. Non-null properties without defaults (displayName,
 * userId, tutorSearchId, and the localized and category lists) must appear in the JSON as non-null
 * values, or parsing throws. A missing tutorStatus, isFavorite or stateSnippet takes its declared
 * default instead.
 */
@JsonClass(generateAdapter = true)
data class TutorResultDomain(
    val snippetResult: Map<String, HighlightValue>?,
    val avatarDynamicUrl: String?,
    val avatarUrl: String?,
    val avatarUrlDict: AvatarUrlDict?,
    val country: String?,
    val displayName: String,
    val englishAccent: String?,
    val englishAccentRegion: String?,
    val firstChat: Int?,
    val from: String?,
    val hasAnyAvailability: Boolean?,
    val hoursAvailableByTens: Double?,
    val id: String?,
    val introBlurb: String?,
    val isSuperTutor: Boolean?,
    val language: String?,
    val objectID: String?,
    val preferredLevels: List<String>?,
    val queryID: String?,
    val spokenLanguages: List<SpokenLanguage>?,
    val tutorProfileId: String?,
    val tutorRating: TutorRating?,
    val tutorRatingNumber: Double?,
    val tutorBadges: List<String>?,
    val tutorCertificates: List<String>?,
    val tutorQualifiedToTeach: List<String>?,
    val tutoringTier: String?,
    val userId: String,
    val userlink: String?,
    val tutorStatus: TutorStatus? = null,
    val isFavorite: Boolean = false,
    val badges: List<Badge>?,
    val lessonsTaught: Int?,
    val videoUrl: String?,
    val videoPlaceholderImageUrl: String?,

    //Localized
    val localizedAvailabilityText: String?,
    val localizedRatingPercentageText: String?,
    val localizedFeedbackText: List<String>,
    val localizedAccent: Highlightable?,
    val localizedAlsoSpeaks: List<Highlightable>,
    val localizedInterests: List<Highlightable>,
    val localizedMiscSpecialties: List<Highlightable>,
    val localizedPreferredLevels: List<Highlightable>,

    // Categories
    val industryFamiliarities: List<Highlightable>,
    val languageSkills: List<Highlightable>,
    val standardizedTestFamiliarity: List<Highlightable>,
    val tutorSearchId: String,
    val stateSnippet: String? = null
)
