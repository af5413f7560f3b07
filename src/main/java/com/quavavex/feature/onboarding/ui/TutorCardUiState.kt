/*
 * Immutable data for one tutor card; avatar, rating and start year may be null, while location and
 * badge icons are drawable resource IDs.
 */
package com.quavavex.feature.onboarding.ui

import androidx.annotation.DrawableRes
import com.quavavex.legacycommon.model.TutorRating

internal data class TutorCardUiState(
    val tutorId: String,
    val name: String,
    val avatarUrl: String?,
    val tutorRating: TutorRating?,
    @DrawableRes val locationIconRes: Int,
    val location: String,
    val startYear: String?,
    val badges: List<TutorBadge>
) {
    data class TutorBadge(
        @DrawableRes val iconRes: Int,
        val title: String
    )
}
