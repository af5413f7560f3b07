package com.quavavex.featuredump.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the tutor profile shows. isLoading until the profile has been fetched; callFailed when it
 * couldn't be.
 */
data class TutorProfileUiState(
    val isLoading: Boolean = true,
    val callFailed: Boolean = false,
    val tutorId: String = "",
    val displayName: String = "",
    val avatarUrl: String? = null,
    @DrawableRes val flagRes: Int? = null,
    @StringRes val accentRes: Int? = null,
    val from: String? = null,
    val introBlurb: String? = null,
    val aboutMe: String? = null,
    val teachingStyle: String? = null,
    val introVideoUrl: String? = null,
    val cvFields: List<CvFieldUiState> = emptyList(),
    val interests: List<String> = emptyList(),
    val percentPositiveReviews: Int? = null,
    val isFavorite: Boolean = false,
    val isOnline: Boolean = false,
    val isBusy: Boolean = false,
    val learningTeamId: String? = null,
)

/** One entry of the tutor's education or work experience. */
data class CvFieldUiState(
    val title: String,
    val tags: List<String>,
    val description: String,
) {
    /** "A  •  B" for tags A and B. */
    val tagsStringified: String get() = tags.joinToString("  \u2022  ")
}

/** One-off things the profile screen does. */
sealed class TutorProfileEffect {
    /** Opens the full text of a profile field. */
    data class ShowCvField(val field: CvFieldUiState) : TutorProfileEffect()
    object CloseCvField : TutorProfileEffect()
    /** The student has no minutes left: offer to buy some. */
    object NoMinutesModal : TutorProfileEffect()
    /** The tutor is busy in [busyTime] minutes: ask before starting; [onConfirm] starts anyway. */
    data class TutorBusySoonAlert(val busyTime: Int, val onConfirm: () -> Unit) : TutorProfileEffect()
    /** Scheduling needs a subscription. */
    object SubscribeModal : TutorProfileEffect()
}
