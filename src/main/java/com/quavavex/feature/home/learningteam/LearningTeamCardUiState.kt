/*
 * Immutable state for the home screen's learning-team card: display strings, three tutor lists and
 * the click callbacks the card invokes. It implements HomeCardUiState with its id defaulting to
 * HomeCardListItem.LearningTeam, while dialog, snackbar and bottom-sheet state stay null.
 */
package com.quavavex.feature.home.learningteam

import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe an empty, non-loading, visible card whose callbacks do nothing. The
 * lambdas take part in equals, and lambdas compare by reference, so a copy given new lambda
 * instances is unequal even when every value matches.
 */
data class LearningTeamCardUiState(
    override val isLoading: Boolean = false,
    override val id: HomeCardListItem = HomeCardListItem.LearningTeam,
    override val toastState: ToastState? = null,
    override val hideCard: Boolean = false,
    val title: String = "",
    val description: String = "",
    val viewLearningTeam: String = "",
    val seeAll: String = "",
    val savedTutorsString: String = "",
    val recentTutorsString: String = "",
    val onLearningTeamTutorClick: (LearningTeamTutor) -> Unit = {},
    val onViewLearningTeamClick: () -> Unit = {},
    val onSeeAllSavedTutorsClick: () -> Unit = {},
    val onSeeAllRecentTutorsClick: () -> Unit = {},
    val learningTeamTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
    val saveTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
    val recentTutors: ImmutableList<LearningTeamTutor> = persistentListOf(),
) : HomeCardUiState {
    // Not part of the constructor, so excluded from equals, hashCode, copy and toString.
    override val dialogState: DialogState? = null
    // Like dialogState, these are null in every instance, so this card never asks for a snackbar
    // or bottom sheet through its state.
    override val snackbarState: SnackbarState? = null
    override val bottomSheetState: HomeBottomSheetState? = null
}
