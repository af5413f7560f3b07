/*
 * Holds whether featured badges are shown and which badge items to render.
 */
package com.quavavex.featuredump.badges

import com.quavavex.uicomponent.badge.BadgeViewData

data class FeaturedBadgeViewState(
    val showBadges: Boolean = false,
    val badges: List<BadgeViewData> = emptyList(),
)
