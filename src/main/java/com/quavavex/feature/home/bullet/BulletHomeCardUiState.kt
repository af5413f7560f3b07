package com.quavavex.feature.home.bullet

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A card of tips: a title over a list of checked points.
 */
data class BulletHomeCardUiState(
    val title: String = "",
    val points: ImmutableList<String> = persistentListOf(),
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.Bullet
}
