/*
 * Drives a finished quiz's feedback card and modal through one FeedbackUiState flow.
 * loadFeedbackData must run first: it shows the card only when no loaded feedback matches the
 * document, and it wires every callback. Thumbs up sends positive feedback; thumbs down or a card
 * tap opens the modal, whose submit sends negative feedback. A successful send hides the card and
 * posts a thank-you message.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.activityfeedback.ActivityFeedbackDataLoader
import com.quavavex.domain.activityfeedback.CreateActivityFeedbackAction
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.activityfeedback.FeedbackType
import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The student's feedback on a finished practice quiz: a card asks for it until feedback on the
 * quiz exists; a thumbs down opens a modal for the details.
 */
class SkillFeedbackViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dispatcher: DispatcherProvider,
    private val activityFeedbackDataLoader: ActivityFeedbackDataLoader,
    private val createActivityFeedbackAction: CreateActivityFeedbackAction,
) : ViewModel() {

    /**
     * update is an atomic read-modify-write, so writers on different dispatchers keep each other's
     * fields.
     */
    private val _uiState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    /**
     * Shows the feedback card when the student has given no feedback on [documentId] yet.
     */
    fun loadFeedbackData(documentId: String) {
        // Runs on the default dispatcher until the view model is cleared; each call adds another
        // collector.
        activityFeedbackDataLoader.load(Unit, forceRefresh = false)
            .onEach { result ->
                if (result is Result.Success) {
                    // With documentId "q1", an entry with moduleId "q1" hides the card. An empty
                    // list shows it, and null metadata never matches.
                    val hasFeedback = result.data.any { it.metadata?.moduleId == documentId }
                    // Only Success updates state, so the callbacks are wired after a load
                    // succeeds.
                    _uiState.update {
                        it.copy(
                            showFeedbackCard = !hasFeedback,
                            onPositiveFeedback = { createFeedback(documentId, FeedbackType.POSITIVE, null, null) },
                            onNegativeFeedback = { showFeedbackModal(documentId) },
                            onFeedbackCardClicked = { showFeedbackModal(documentId) },
                            onDismissRequested = ::requestDismiss,
                            onFeedbackModalDismissed = ::onFeedbackModalDismissed,
                        )
                    }
                }
            }
            .flowOn(dispatcher.default())
            .launchIn(viewModelScope)
    }

    /**
     * Clears the message once it has been shown, so later emissions don't repeat it.
     */
    fun onMessageShown() {
        _uiState.update { it.copy(message = null) }
    }

    /**
     * Resets requestDismiss so an earlier request can't apply to this modal.
     */
    private fun showFeedbackModal(documentId: String) {
        _uiState.update {
            // The first submit argument is ignored, so no reason is sent; blank text such as "  "
            // becomes null details.
            it.copy(
                showFeedbackModal = true,
                requestDismiss = false,
                feedbackModalUiState = FeedbackModalUiState(
                    options = persistentListOf(),
                    onSubmitClick = { _, text ->
                        requestDismiss()
                        createFeedback(documentId, FeedbackType.NEGATIVE, null, text.ifBlank { null })
                    },
                ),
            )
        }
    }

    /**
     * Only sets the flag; the modal stays until onFeedbackModalDismissed resets it.
     */
    private fun requestDismiss() {
        _uiState.update { it.copy(requestDismiss = true) }
    }

    private fun onFeedbackModalDismissed() {
        _uiState.update { it.copy(showFeedbackModal = false, requestDismiss = false, feedbackModalUiState = null) }
    }

    private fun createFeedback(documentId: String, type: FeedbackType, reason: String?, details: String?) {
        // Every send uses the PRONUNCIATION category; a failed result changes nothing.
        viewModelScope.launch(dispatcher.io()) {
            val result = createActivityFeedbackAction.execute(
                CreateActivityFeedbackAction.Params(
                    feedbackCategory = FeedbackCategory.PRONUNCIATION,
                    feedbackType = type,
                    moduleId = documentId,
                    feedbackReasonOptions = reason?.let(::listOf),
                    feedbackReasonAdditionalDetails = details,
                ),
            )
            // Once given, the card goes away and the student is thanked.
            if (result is Result.Success) {
                // The card and the message change in one emission.
                _uiState.update {
                    it.copy(
                        showFeedbackCard = false,
                        message = resourceManager.getString(R.string.thank_you_for_feedback),
                    )
                }
            }
        }
    }
}
