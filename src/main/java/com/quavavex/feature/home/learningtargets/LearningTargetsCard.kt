/*
 * Renders the home screen's learning-targets card from a single LearningTargetsCardUiState,
 * choosing the content by its type: an empty prompt, a suggested list to accept or modify, or an
 * active list. Each branch reads only the fields and callbacks it needs from the state and ignores
 * the rest. Confirmation and celebration modals are emitted after the content whenever their
 * dialog state is set. The private previews build states that reach each branch.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.util.PreviewWithBackgroundPrimary
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless: every value and event handler comes from uiState, so user actions only take effect
 * once the caller's callbacks update the state passed back in.
 */
@Composable
fun LearningTargetsCard(
    uiState: LearningTargetsCardUiState,
    modifier: Modifier = Modifier,
) {
    when (uiState.type) {
        // Shows fixed resource texts and the find-tutor action only, so any targets in the state
        // are ignored here.
        LearningTargetType.EMPTY -> LearningTargetsEmptyCardContent(
            titleRes = uiState.emptyHeadlineRes,
            bodyRes = uiState.emptyBodyRes,
            buttonRes = uiState.emptyCtaRes,
            onFindProTutorClick = uiState.onFindProTutorClick,
            modifier = modifier,
        )

        // isAccepting and acceptError are passed on as isLoading and hasError, so the accept
        // request's progress and failure drive this content's loading and error display.
        LearningTargetType.SUGGESTED -> LearningTargetsSuggestedContent(
            targets = uiState.targets,
            isLoading = uiState.isAccepting,
            hasError = uiState.acceptError,
            learnMoreUrl = uiState.learnMoreUrl,
            showTranslate = uiState.showTranslateButton,
            isTranslating = uiState.isTranslating,
            onAcceptClick = uiState.onAcceptClick,
            onModifyClick = uiState.onModifyClick,
            onTranslateClick = uiState.onTranslateClick,
            onLearnMoreClick = uiState.onLearnMoreClick,
            modifier = modifier,
        )

        LearningTargetType.ACTIVE -> {
            // With completion enabled, the active card also gets the completed count and the
            // mark-complete, view-completed and set-new-targets callbacks. Without it, only
            // translate and edit are wired.
            if (uiState.isCompletionEnabled) {
                LearningTargetsActiveCompletion(
                    targets = uiState.targets,
                    isTranslating = uiState.isTranslating,
                    shouldShowTranslate = uiState.showTranslateButton,
                    completedTargetsCount = uiState.completedCount,
                    onTranslateClick = uiState.onTranslateClick,
                    onMarkCompleteClick = uiState.onMarkCompleteClick,
                    onViewCompletedClick = uiState.onViewCompletedClick,
                    onSetNewTargetsClick = uiState.onSetNewTargetsClick,
                    onEditClick = uiState.onEditClick,
                    modifier = modifier,
                )
            } else {
                LearningTargetsActive(
                    targets = uiState.targets,
                    isTranslating = uiState.isTranslating,
                    showTranslate = uiState.showTranslateButton,
                    onTranslateClick = uiState.onTranslateClick,
                    onEditClick = uiState.onEditClick,
                    modifier = modifier,
                )
            }
        }
    }

    // Both modals are keyed only on their own nullable state, not on type, so they can appear over
    // any branch and both at once; clearing the field to null removes the modal.
    uiState.markCompleteDialog?.let { MarkCompleteConfirmationModal(state = it) }
    uiState.celebrationDialog?.let { CelebrationModal(state = it) }
}

/**
 * Only targets is set, so type and every other field take the LearningTargetsCardUiState defaults.
 */
@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardEmptyPreview() {
    LearningTargetsCard(
        uiState = LearningTargetsCardUiState(
            targets = persistentListOf(),
        ),
    )
}

@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardSuggestedPreview() {
    LearningTargetsCard(
        uiState = LearningTargetsCardUiState(
            type = LearningTargetType.SUGGESTED,
            targets = persistentListOf(
                "Make small talk confidently at work",
                "Give updates in team meetings",
            ),
            showTranslateButton = true,
        ),
    )
}

/**
 * The third target is long to show how the active card handles wrapping text.
 */
@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardNonEmptyPreview() {
    LearningTargetsCard(
        LearningTargetsCardUiState(
            type = LearningTargetType.ACTIVE,
            targets = persistentListOf(
                "Make small talk confidently at work",
                "Give updates in team meetings",
                "If a goal is super long it can just wrap and the card can expand.",
            ),
            showTranslateButton = true,
        ),
    )
}

@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardActiveWithCompletionsPreview() {
    LearningTargetsCard(
        LearningTargetsCardUiState(
            type = LearningTargetType.ACTIVE,
            targets = persistentListOf(
                "Make small talk confidently at work",
                "Give updates in team meetings",
                "If a goal is super long it can just wrap and the card can expand.",
            ),
            isCompletionEnabled = true,
            completedCount = 5,
            showTranslateButton = true,
        ),
    )
}

/**
 * Completion variant with a single target, completedCount 5 and no translate button.
 */
@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardOnePlusPlaceholdersPreview() {
    LearningTargetsCard(
        LearningTargetsCardUiState(
            type = LearningTargetType.ACTIVE,
            targets = persistentListOf("If a goal is super long it can just wrap and the card can expand."),
            isCompletionEnabled = true,
            completedCount = 5,
        ),
    )
}

/**
 * Completion variant with targets left at its default and completedCount 7.
 */
@Composable
@PreviewWithBackgroundPrimary
private fun LearningTargetsCardAllSlotsPlaceholderPreview() {
    LearningTargetsCard(
        LearningTargetsCardUiState(
            type = LearningTargetType.ACTIVE,
            isCompletionEnabled = true,
            completedCount = 7,
        ),
    )
}
