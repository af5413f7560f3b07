/*
 * Holds everything the learning targets home card needs to render as one immutable value: the
 * target type and text, translation and acceptance flags, completion progress, optional
 * mark-complete and celebration dialogs, and the click callbacks. Every field has a default, so a
 * bare instance describes an EMPTY card with no-op handlers, and updates are made by copying.
 */
package com.quavavex.feature.home.learningtargets

import com.quavavex.common.R
import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The generated equals compares lambdas by identity, so two states built with new capturing
 * callbacks differ even when every other field matches.
 */
data class LearningTargetsCardUiState(
    val type: LearningTargetType = LearningTargetType.EMPTY,
    val targets: ImmutableList<String> = persistentListOf(),
    val isTranslated: Boolean = false,
    val isTranslating: Boolean = false,
    val showTranslateButton: Boolean = false,
    val isAccepting: Boolean = false,
    val acceptError: Boolean = false,
    val learnMoreUrl: String = "",
    val completedCount: Int = 0,
    val isCompletionEnabled: Boolean = false,
    val markCompleteDialog: MarkCompleteDialogUiState? = null,
    val celebrationDialog: CelebrationDialogUiState? = null,
    val onEditClick: () -> Unit = {},
    val onFindProTutorClick: () -> Unit = {},
    val onTranslateClick: () -> Unit = {},
    val onAcceptClick: () -> Unit = {},
    val onModifyClick: () -> Unit = {},
    val onLearnMoreClick: () -> Unit = {},
    val onMarkCompleteClick: (Int) -> Unit = {},
    val onViewCompletedClick: () -> Unit = {},
    val onSetNewTargetsClick: () -> Unit = {},
    val emptyHeadlineRes: Int = R.string.learning_targets_empty_headline,
    val emptyBodyRes: Int = R.string.learning_targets_empty_body,
    val emptyCtaRes: Int = R.string.learning_targets_find_pro_tutor,
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
    override val toastState: ToastState? = null,
    override val snackbarState: SnackbarState? = null,
    override val dialogState: DialogState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null
) : HomeCardUiState {

    // Declared in the body rather than the constructor, so id stays fixed under copy and is left
    // out of equals and hashCode.
    override val id: HomeCardListItem = HomeCardListItem.LearningTargets
}
