/*
 * Turns a loaded feedback list for one document into a FeedbackUiState, wiring each UI callback to
 * the view model so that positive and negative submissions are recorded against documentId and
 * then reported through onFeedbackProvided.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import com.quavavex.data.core.Result
import com.quavavex.service.activityfeedback.ActivityFeedback
import com.quavavex.service.activityfeedback.FeedbackType
import kotlinx.collections.immutable.toImmutableList

internal class LoadFeedbackDataMapper(
    private val viewModel: SkillFeedbackViewModel,
    private val documentId: String
) {
    /**
     * Title and both flags pass straight into the state; only the feedback list decides whether
     * the modal is shown.
     */
    operator fun invoke(
        feedbackResult: Result<List<ActivityFeedback>>,
        isFeedbackEnabled: Boolean,
        isLessonCompleted: Boolean,
        title: String
    ): Result<FeedbackUiState> {
        return feedbackResult.mapSuccess { feedbackList ->
            // Feedback already exists when any entry belongs to this document's module
            val hasFeedback = feedbackList.any { it.metadata?.moduleId == documentId }
            // An empty list, or one where every entry has null metadata or another moduleId, gives
            // true and so requests the modal.
            val needsFeedback = !hasFeedback
            val negativeFeedbackUi = if (isFeedbackEnabled) {
                // The picked index is looked up in viewModel.feedbackOptions when the callback
                // fires, so it must lie within that list's range.
                FeedbackModalUiState(viewModel.feedbackOptions.toImmutableList()) { index, comment ->
                    viewModel.createFeedback(
                        documentId,
                        FeedbackType.NEGATIVE,
                        viewModel.feedbackOptions[index],
                        comment
                    ) { viewModel.onFeedbackProvided() }
                }
            } else {
                // Disabled feedback leaves no negative-feedback modal state.
                null
            }
            FeedbackUiState(
                title = title,
                shouldShowFeedbackModal = needsFeedback,
                isFeedbackEnabled = isFeedbackEnabled,
                isLessonCompleted = isLessonCompleted,
                onSubmitPositiveFeedback = {
                    viewModel.createFeedback(documentId, FeedbackType.POSITIVE) {
                        viewModel.onFeedbackProvided()
                    }
                },
                onDismiss = viewModel::showFeedbackModal,
                onShowFeedbackClickedByCloseButton = viewModel::showFeedbackModal,
                onDismissFeedbackModal = viewModel::dismissFeedback,
                onFeedbackProvided = viewModel::onFeedbackProvided,
                negativeFeedbackUiState = negativeFeedbackUi
            )
        }
    }
}
