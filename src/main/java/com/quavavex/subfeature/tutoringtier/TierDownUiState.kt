/*
 * Holds all the texts the tier-down sheet shows, already resolved to strings; bullets holds the
 * list items in order.
 */
package com.quavavex.subfeature.tutoringtier

import kotlinx.collections.immutable.ImmutableList

data class TierDownUiState(
    val title: String,
    val description: String,
    val meansForYou: String,
    val lookingFor: String,
    val bullets: ImmutableList<String>,
    val primaryButtonText: String,
    val secondaryButtonText: String,
)
