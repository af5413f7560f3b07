/*
 * Carries what the pronunciation landing screen renders: a loading flag, proficiency text, click
 * callbacks, overflow menu items, bottom sheet flags and an optional practice modal state.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a bare instance is not loading, hides the sheet, has no modal, and
 * its callbacks do nothing.
 */
data class PronunciationLandingStateUiState(
    val isLoading: Boolean = false,
    val englishProficiency: String = "",
    val onPracticeClicked: () -> Unit = {},
    val onSeeMoreClicked: () -> Unit = {},
    // overflow menu
    val overflowItems: ImmutableList<OverFlowItemUiState> = persistentListOf(),
    // bottom sheet
    val showBottomSheet: Boolean = false,
    val dismissBottomSheetRequested: Boolean = false,
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},
    // pronunciation pronunciationPracticeModal
    val pronunciationPracticeModalUiState: PronunciationPracticeModalUiState? = null,
)
