package com.quavavex.uicomponent.badge

/**
 * One featured badge of a tutor: the compliment it stands for, its tier and its icon.
 */
data class BadgeViewData(
    val compliment: String,
    val tier: Tier,
    val iconUrl: String?,
) {
    enum class Tier {
        UNKNOWN,
        BRONZE,
        SILVER,
        GOLD,
    }
}
