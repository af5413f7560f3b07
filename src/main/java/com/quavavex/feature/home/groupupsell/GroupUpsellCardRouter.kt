package com.quavavex.feature.home.groupupsell

/**
 * Where the group lessons upsell card leads: group lesson booking for a student who has minutes,
 * the groups plan purchase for one who doesn't.
 */
data class GroupUpsellCardRouter(
    val onScheduleGroupLesson: () -> Unit,
    val onBuyGroupsOnlyPlan: () -> Unit,
)
