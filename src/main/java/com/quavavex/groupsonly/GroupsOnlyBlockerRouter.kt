package com.quavavex.groupsonly

/**
 * The blocker's one way on: the website, where the plan can be changed.
 */
data class GroupsOnlyBlockerRouter(
    val openQuavavex: () -> Unit,
)
