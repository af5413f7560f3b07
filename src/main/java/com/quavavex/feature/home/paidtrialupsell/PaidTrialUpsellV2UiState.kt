package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The paid trial upsell of the IA dashboard: schedule the trial lesson, or reschedule it.
 */
data class PaidTrialUpsellV2UiState(
    val headline: String = "",
    val bulletPoints: ImmutableList<String> = persistentListOf(),
    val buttonText: String = "",
    val onButtonClick: () -> Unit = {},
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.PaidTrialUpsellV2
}
