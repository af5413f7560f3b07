package com.quavavex.uicomponent.badge

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.R

/**
 * The color of the badge's icon and ring for its tier.
 */
fun BadgeViewData.getTierColor(): Color = when (tier) {
    BadgeViewData.Tier.BRONZE -> Color(0xFF9C5B2E)
    BadgeViewData.Tier.SILVER -> Color(0xFF6E6E6A)
    BadgeViewData.Tier.GOLD -> Color(0xFFA67C00)
    BadgeViewData.Tier.UNKNOWN -> Colors.gray900
}

/**
 * The fill behind the badge's icon for its tier.
 */
fun getTierBackgroundColor(badgeViewData: BadgeViewData): Color = when (badgeViewData.tier) {
    BadgeViewData.Tier.BRONZE -> Color(0xFFF6E7DC)
    BadgeViewData.Tier.SILVER -> Color(0xFFEDEDEB)
    BadgeViewData.Tier.GOLD -> Color(0xFFFFF1C7)
    BadgeViewData.Tier.UNKNOWN -> Colors.gray100
}

/**
 * The label of the badge's tier; null for a badge without a known tier.
 */
@StringRes
fun BadgeViewData.getTierText(): Int? = when (tier) {
    BadgeViewData.Tier.BRONZE -> R.string.badge_tier_bronze
    BadgeViewData.Tier.SILVER -> R.string.badge_tier_silver
    BadgeViewData.Tier.GOLD -> R.string.badge_tier_gold
    BadgeViewData.Tier.UNKNOWN -> null
}
