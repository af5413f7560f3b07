package com.quavavex.feature.home.tutorrecommendation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tutor on the tutor pager of the home cards.
 */
data class TutorPagerUiState(
    val tutorId: String,
    val name: String?,
    val avatarUrl: String?,
    val percentPositiveReviews: Int?,
    @StringRes val accentStringResId: Int?,
    @DrawableRes val flagResId: Int?,
    val startYear: String?,
    val isAvailable: Boolean = false,
)
