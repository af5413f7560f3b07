package com.quavavex.feature.home.subscribe

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The plans a student without a plan can subscribe to, cheapest first within each kind.
 */
data class SubscribeUpsellCardUiState(
    val title: String = "",
    val subTitle: String = "",
    val modalTitle: String = "",
    val modalContent: String = "",
    val buttonText: String = "",
    val planStates: ImmutableList<PlanState> = persistentListOf(),
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.SubscribeUpsell
}
