package com.quavavex.uicomponent.studybuddies

import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * One student in a study-buddies list: who they are, where they stand with the user, and the
 * button and overflow menu that [StudyBuddiesListItem] shows for them.
 */
data class StudyBuddiesListItemUiState(
    val id: String,
    val title: String,
    val avatarUrl: String?,
    val subtitle: String,
    val state: State,
    val buttonText: String? = null,
    val buttonIsLoading: Boolean = false,
    val buttonIsTertiary: Boolean = false,
    val buttonsAreEnabled: Boolean = true,
    val showOverflow: Boolean = false,
    val overflowItems: ImmutableList<OverFlowItemUiState> = persistentListOf(),
    @DrawableRes val titleIcon: Int? = null,
    val onButtonClick: () -> Unit = {},
) {
    enum class State {
        RECENTLY_MET_STUDENT,
        STUDY_BUDDY,
        CONFIRMED,
        PENDING_MY_RESPONSE,
        PENDING_OTHER_RESPONSE,
        REMOVED,
    }
}
