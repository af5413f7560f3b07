/*
 * Holds the display state of the tutor-recommendation home card: whether it is hidden or loading,
 * one pager state per recommended tutor, and callbacks for exploring all tutors and for opening a
 * profile by teacher id.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The callbacks default to no-ops. Lambdas compare by reference in equals, so two states built
 * with fresh lambdas are unequal even when their other values match.
 */
data class TutorRecommendationCardUiState(
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
    // Tutor Recommendations
    val tutorPagerUiStates: ImmutableList<TutorPagerUiState> = persistentListOf(),
    val onExploreAllTutorsClick: () -> Unit = {},
    val onTutorProfileClick: (teacherIamId: String) -> Unit = {},
    // Notifications
    override val toastState: ToastState? = null,
) : HomeCardUiState {
    // These are body properties, so equals and copy skip them. Nothing here assigns them, which
    // leaves them null.
    override var bottomSheetState: HomeBottomSheetState? = null
        private set
    override var dialogState: DialogState? = null
        private set
    override var snackbarState: SnackbarState? = null
        private set
    override val id: HomeCardListItem = HomeCardListItem.TutorRecommendation
}
