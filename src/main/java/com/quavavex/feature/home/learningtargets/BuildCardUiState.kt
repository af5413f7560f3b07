/*
 * Builds the learning-targets card's UI state from the loaded targets, the translation state, the
 * edit-sheet state and the aggregated extras. Both flags are read first, then the card type is
 * chosen from the optimistic and loaded data. Each callback captures the targets, id and version
 * computed in this call, so a click acts on the values from the build that produced the state. The
 * only use-case state written here is suggestedCardViewedLogged, which keeps the suggested-card
 * view event to a single log.
 */
package com.quavavex.feature.home.learningtargets

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.data.core.Result
import com.quavavex.feature.home.InstrumentationEvents
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import com.quavavex.utils.showTranslation
import kotlinx.collections.immutable.toImmutableList

/**
 * Combines the loader's data, the student tier, the translation and edit-sheet state, the two
 * learning-target feature flags and the aggregated screen-local state into the final
 * [LearningTargetsCardUiState]. Every Composable callback is a thin delegation to a handler
 * method of the use case. Students who are not premium, or whose data has not loaded
 * successfully, get the hidden card.
 */
@Suppress("LongMethod")
internal suspend fun LearningTargetsCardUseCase.buildCardUiState(
    tier: StudentTier,
    result: Result<List<StudentLearningTarget>>,
    state: TranslationState,
    editSheetState: EditInternalState?,
    extras: AggregatedExtras,
): LearningTargetsCardUiState {
    val showSuggestedCopy =
        featureFlagManager.contains(FeatureFlagName.SHOW_LEARNING_TARGET_SUGGESTIONS)
    val optimisticToastState = extras.accept.toastState
    // An edit toast overrides the accept toast, and the card gets no toast when both are null.
    val toastState = extras.editToast ?: optimisticToastState
    val markCompleteIntent = extras.markComplete
    val celebrationVisible = extras.celebrationVisible
    val completionEnabled =
        featureFlagManager.contains(FeatureFlagName.LEX_199_LEARNING_TARGET_COMPLETION)
    // Both flag lookups happen before this check, so they run even when the hidden card is
    // returned.
    if (tier != StudentTier.Premium || result !is Result.Success) {
        return hideCard()
    }
    // Only the first element of the list is used. An empty list leaves first null, which yields no
    // loaded targets, version 0 and a null id.
    val first = result.data.firstOrNull()
    // Optimistically set titles take precedence over the loaded targets.
    val activeTargets =
        extras.accept.optimisticTargets
            ?: (first?.learningTargets ?: emptyList()).map { it.title }.toImmutableList()
    // With the completion flag off the count is forced to 0, and shouldShowCompleted below is
    // false as well.
    val completedCount = if (completionEnabled) (first?.completedTargets ?: emptyList()).size else 0
    val activeVersion = first?.version ?: 0
    val activeId = first?.id

    // Completed targets keep the card out of EMPTY only when completion is enabled. For example, 0
    // active and 2 completed targets give ACTIVE with the flag on and EMPTY with it off.
    val emptyTargetsState = activeTargets.isEmpty() && completedCount <= 0
    // Suggested: not yet accepted, non-empty, and every target was AI-generated after a lesson.
    val isSuggested =
        extras.accept.optimisticTargets == null &&
            showSuggestedCopy &&
            first != null &&
            first.accepted == false &&
            first.learningTargets.isNotEmpty() &&
            first.learningTargets.all { it.source?.sourceType == "post_lesson_ai_generated" }
    // The types are tried in a fixed order: SUGGESTED first, then EMPTY, and ACTIVE otherwise.
    val cardType =
        if (isSuggested) LearningTargetType.SUGGESTED
        else if (emptyTargetsState) LearningTargetType.EMPTY else LearningTargetType.ACTIVE

    val isTranslated = state is TranslationState.Translated
    // Translation changes only what is displayed. The callbacks below still receive the
    // untranslated activeTargets.
    val displayedTargets =
        if (isTranslated) (state as TranslationState.Translated).targets else activeTargets
    // The suggested-card view is logged only once per use case instance.
    if (isSuggested && !suggestedCardViewedLogged) {
        suggestedCardViewedLogged = true
        loggingManager.logEvent(
            InstrumentationEvents.LEARNING_TARGETS_SUGGESTED_CARD_VIEWED,
            LoggingMetadata().apply {
                // Here activeTargets equals the loaded titles, because isSuggested requires that
                // there are no optimistic targets.
                putOrRemove("target_count", activeTargets.size)
            },
        )
    }

    val isTranslating = state is TranslationState.Translating
    val isDisplaySwitchVisible = showTranslation()
    val isAccepting = extras.accept.isAccepting
    val hasError = extras.accept.isError

    // activeId is null when no first entry was loaded, and that null is passed on as is.
    val onAccept = { onAcceptClick(activeId) }
    val onModify = { onModifyClick(activeTargets, activeVersion) }
    val onLearnMore = { onLearnMoreClick() }
    val onFindTutor = { homeRouter.onShowTutors() }
    val onArrow = { onTranslateClick(activeTargets, isSuggested) }
    // With completion disabled the lambda still exists but does nothing, so the UI can call it
    // safely.
    val onCheckboxClick: (Int) -> Unit = { idx ->
        if (completionEnabled) {
            onMarkCompleteCheckboxClick(activeId, idx, activeTargets)
        }
    }
    val onCompletedClick = { onViewCompletedClick() }
    // This one lambda is passed as both onEdit and onEditTargets.
    val onEdit = { onEditClick(activeTargets, activeVersion) }
    val onSetNew = { onCelebrationSetNew(activeTargets, activeVersion) }
    val onCelebDismiss = { onCelebrationDismiss() }

    return LearningTargetsCardUiState(
            cardType = cardType,
            targets = displayedTargets,
            hasTranslation = isTranslated,
            isTranslating = isTranslating,
            isDisplaySwitchVisible = isDisplaySwitchVisible,
            isAccepting = isAccepting,
            hasError = hasError,
            learnMoreUrl = "https://help.example/hc/articles/44705249949453",
            completedCount = completedCount,
            shouldShowCompleted = completionEnabled,
            markCompleteDialogState = markCompleteIntent?.let {
                // The arguments are positional: the loading flag, then confirm, then dismiss.
                // Their order must match the constructor.
                MarkCompleteDialogUiState(
                    it.isLoading,
                    { onConfirmMarkComplete() },
                    { onDismissMarkComplete() },
                )
            },
            celebrationDialogState = if (celebrationVisible) {
                // The celebration dialog state exists only while celebrationVisible is true.
                // Otherwise it is null.
                CelebrationDialogUiState(
                    onSetNew = onSetNew,
                    onDismiss = onCelebDismiss,
                )
            } else null,
            onEdit = onEdit,
            onFindTutor = onFindTutor,
            onArrowClick = onArrow,
            onAdd = onAccept,
            onModify = onModify,
            onLearnMore = onLearnMore,
            onCheckboxClick = onCheckboxClick,
            onCompletedClick = onCompletedClick,
            onEditTargets = onEdit,
            headlineRes = if (showSuggestedCopy) {
                // The suggestions flag also switches the headline, body and CTA strings to their
                // alternate versions, whatever the card type.
                com.quavavex.common.R.string.learning_targets_empty_headline_v2
            } else {
                com.quavavex.common.R.string.learning_targets_empty_headline
            },
            bodyRes = if (showSuggestedCopy) {
                com.quavavex.common.R.string.learning_targets_empty_body_v2
            } else {
                com.quavavex.common.R.string.learning_targets_empty_body
            },
            ctaButtonRes = if (showSuggestedCopy) {
                com.quavavex.common.R.string.learning_targets_schedule_pro_lesson
            } else {
                com.quavavex.common.R.string.learning_targets_find_pro_tutor
            },
            isPreview = false,
            isLoading = false,
            toastState = toastState,
            bottomSheetState = editSheetState?.let { toBottomSheetState(it) },
        )
}
