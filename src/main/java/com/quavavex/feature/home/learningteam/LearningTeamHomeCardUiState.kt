package com.quavavex.feature.home.learningteam

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState

/**
 * The student's learning team: the tutors of their team, the tutors they met lately and the ones
 * they saved. A placeholder shows until they are loaded.
 */
data class LearningTeamHomeCardUiState(
    override val isLoading: Boolean = false,
    val showPlaceholder: Boolean = false,
    val contentState: LearningTeamCardContentState = LearningTeamCardContentState(),
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.LearningTeam
}
