/*
 * Holds, as one immutable value, everything needed to render a tutor's profile: identity, rating,
 * accent, bookmark icons, badges, availability, experiment flags, media URLs, localized and
 * highlightable tag lists, and the tap callbacks. Interactions reach the caller only through the
 * lambda fields.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.feature.tutordiscovery.domain.HighlightableSnippet
import com.quavavex.service.algolia.Highlightable
import com.quavavex.uicomponent.TutorStatusType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class TutorProfileUiState(
    val tutorId: String,
    val displayName: String,
    val percentPositiveReviews: Int?,
    val accent: String?,
    val accentFlagResId: Int?,
    @get:DrawableRes
    val isBookmarkedResId: Int,
    @get:DrawableRes
    val isNotBookmarkedResId: Int,
    @get:StringRes
    val bookmarkStringRes: Int,
    val badges: ImmutableList<String>,
    val description: String,
    val isAvailable: Boolean,
    val tutorStatusType: TutorStatusType,
    val newBadgesExperimentActive: Boolean = false,
    val removeIntroBlurbExperimentActive: Boolean = false,
    val isSuperTutor: Boolean = false,
    val hasAvailabilityNow: Boolean = false,
    val showProBadge: Boolean = false,
    val avatarUrl: String?,
    val teachingStyle: String?,
    val languages: ImmutableList<String> = persistentListOf(),
    val isFavorite: Boolean,
    val stateSnippet: String? = null,
    val totalLessons: Int? = null,
    val videoUrl: String? = null,
    val videoPlaceholderImageUrl: String? = null,
    val localizedAvailabilityText: String? = null,
    val showMatchingAvailability: Boolean = false,
    val localizedRatingPercentageText: String? = null,
    val localizedAccent: Highlightable? = null,
    val localizedFeedbackText: ImmutableList<String> = persistentListOf(),
    // Essential tags for localization
    val localizedAlsoSpeaks: ImmutableList<Highlightable> = persistentListOf(),
    val localizedInterests: ImmutableList<Highlightable> = persistentListOf(),
    val localizedMiscSpecialties: ImmutableList<Highlightable> = persistentListOf(),
    val localizedPreferredLevels: ImmutableList<Highlightable> = persistentListOf(),
    val localizedLanguageSkills: ImmutableList<Highlightable> = persistentListOf(),
    val localizedIndustryFamiliarities: ImmutableList<Highlightable> = persistentListOf(),
    val localizedStandardizedTestFamiliarity: ImmutableList<Highlightable> = persistentListOf(),
    // Other tags
    val expertAt: ImmutableList<String>? = persistentListOf(),
    val preferredLevels: ImmutableList<String>? = persistentListOf(),
    val alsoSpeaks: ImmutableList<String>? = persistentListOf(),
    val highlightQuery: String? = null,
    val snippetHighlightResult: ImmutableList<HighlightableSnippet> = persistentListOf(),
    val showOnlineState: Boolean = false,
    val onCallClicked: () -> Unit = {},
    val onFavoriteClicked: (Boolean) -> Unit = { _ -> },
    val onScheduleClicked: () -> Unit = {},
    val onMessageClicked: () -> Unit = {},
    val onProfileClicked: () -> Unit = {},
    val onBookClicked: () -> Unit = {},
)
