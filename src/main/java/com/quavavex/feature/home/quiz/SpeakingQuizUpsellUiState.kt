package com.quavavex.feature.home.quiz

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.quiz.SpeakingQuizStat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The upsell that invites a student who hasn't finished the speaking quiz to take it.
 */
data class SpeakingQuizUpsellUiState(
    val headline: String = "",
    val stats: ImmutableList<SpeakingQuizStat> = persistentListOf(),
    val onClick: () -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.SpeakingQuizUpsell
}
