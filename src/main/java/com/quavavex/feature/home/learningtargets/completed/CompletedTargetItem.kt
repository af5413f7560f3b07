/*
 * Holds one completed target's display fields, with an optional completion time.
 */
package com.quavavex.feature.home.learningtargets.completed

import java.time.Instant

data class CompletedTargetItem(
    val title: String,
    val completedAt: Instant?,
)
