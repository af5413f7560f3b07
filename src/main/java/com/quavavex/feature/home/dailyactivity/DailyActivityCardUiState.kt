package com.quavavex.feature.home.dailyactivity

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The daily AI practice card; a tap anywhere on it starts the practice.
 */
data class DailyActivityCardUiState(
    val onClick: () -> Unit = {},
    val headerImageDescription: String? = null,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.DailyActivity
}
