package com.quavavex.groupsonly.navigation

/**
 * Leaves the groups-only subscription page and reloads the user, whose plan may have changed.
 */
data class GroupsOnlySubscriptionRouter(
    val onNavigateBackAndRefreshUser: () -> Unit,
)
