/*
 * Holds the state of the study buddies home card as a HomeCardUiState, with a default for every
 * field so that a no-argument instance is valid. The derived properties read contentState each
 * time they are accessed. The pending-request count is passed straight through, and three avatar
 * URL lists are built from the items grouped by state.
 */
package com.quavavex.feature.home.studybuddies

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * As a data class, its equality also compares the three click lambdas, which default to no-ops.
 */
data class StudyBuddiesHomeCardUiState(
    override val id: HomeCardListItem = HomeCardListItem.StudyBuddies,
    override val toastState: ToastState? = null,
    override val dialogState: DialogState? = null,
    override val snackbarState: SnackbarState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null,
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
    val contentState: StudyBuddiesCardContentState = StudyBuddiesCardContentState(),
    val onRecentlyMetClick: () -> Unit = {},
    val onStudyBuddiesClick: () -> Unit = {},
    val onInvitationsClick: () -> Unit = {},
) : HomeCardUiState {
    val numOfPendingRequests: Int
        get() = contentState.numOfPendingRequests
    // Looks up the items in the PENDING_MY_RESPONSE state. A missing key gives an empty list, and
    // items with a null avatarUrl are dropped, so three pending items with one null avatar yield
    // two URLs.
    val invitationAvatarUrls: ImmutableList<String>
        get() =
            contentState.studyBuddyItemsByState[StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE]
                .orEmpty()
                .mapNotNull { it.avatarUrl }
                .toImmutableList()
    // Same lookup for STUDY_BUDDY items, with a new list built on every read.
    val studyBuddiesAvatarUrls: ImmutableList<String>
        get() =
            contentState.studyBuddyItemsByState[StudyBuddiesListItemUiState.State.STUDY_BUDDY]
                .orEmpty()
                .mapNotNull { it.avatarUrl }
                .toImmutableList()
    // Same lookup for RECENTLY_MET_STUDENT items.
    val recentlyMetAvatarUrls: ImmutableList<String>
        get() =
            contentState.studyBuddyItemsByState[StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT]
                .orEmpty()
                .mapNotNull { it.avatarUrl }
                .toImmutableList()
}
