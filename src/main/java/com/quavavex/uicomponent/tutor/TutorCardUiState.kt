package com.quavavex.uicomponent.tutor

import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What [TutorCard] shows of one tutor. A null [location], [startYear] or [ctaText], or an empty
 * [badges] list, hides that part of the card.
 */
data class TutorCardUiState(
    val tutorId: String,
    val name: String,
    val avatarUrl: String?,
    val percentPositiveReviews: Int?,
    val location: String? = null,
    @DrawableRes val locationFlagIcon: Int? = null,
    val startYear: String? = null,
    val badges: ImmutableList<TutorBadge> = persistentListOf(),
    val ctaText: String? = null,
    val isSubmitting: Boolean = false,
) {
    /**
     * One highlight of the tutor, such as "1,000+ chats", after its icon.
     */
    data class TutorBadge(
        @DrawableRes val iconRes: Int,
        val title: String,
    )
}
