/*
 * Drives a multi-step refund dialog as one StateFlow of screen states that the view renders.
 * Navigation arguments read from SavedStateHandle pick the first screen, either an expired-refund
 * notice or a refund offer. Each screen state carries its own button callbacks, which call back
 * into this class to replace the state. The offer leads to a reason picker. Submitting the picker
 * shows Loading, then runs the refund request in viewModelScope, and its result picks a success,
 * limit-exceeded or generic error dialog. Exits end in a Dismiss state.
 */
package com.quavavex.subfeature.refundflow.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantParameters.RefundReason
import com.quavavex.data.lessonparticipant.LessonParticipantRepository.Companion.isRefundLimitExceededError
import com.quavavex.subfeature.refundflow.RefundFlowRouter
import com.quavavex.subfeature.refundflow.usecase.MakeRefundRequestUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList

internal class RefundFlowDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val refundFlowDialogResources: RefundFlowDialogResources,
    private val makeRefundRequestUseCase: MakeRefundRequestUseCase,
    private val router: RefundFlowRouter,
) : ViewModel() {
    /**
     * Each argument reads the navigation args from the handle again; scheduledMinutes feeds the
     * titles of the request, expired and refunded dialogs.
     */
    private val scheduledMinutes = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).scheduledMinutes
    private val lessonParticipantId = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonParticipantId

    private val isExpired = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).isExpired

    /**
     * Kept outside the UI state so refundWithReason can read the choice whatever state is current;
     * -1 means nothing has been picked yet.
     */
    private var selectedReasonIndex = -1
    /**
     * The order here is the order shown in the picker, so a picker index maps back to its
     * RefundReason, e.g. index 1 gives TUTOR_ISSUE.
     */
    private val refundReasons = listOf(
        RefundReason.TECHNICAL_ISSUES to refundFlowDialogResources.technicalIssueReason,
        RefundReason.TUTOR_ISSUE to refundFlowDialogResources.tutorIssueReason,
        RefundReason.PERSONAL_EMERGENCY to refundFlowDialogResources.personalEmergencyReason,
        RefundReason.OTHER to refundFlowDialogResources.otherReason,
    )

    /**
     * The fixed dialog states are built once at construction, and their lambdas capture this view
     * model, so the same instances are reused each time they are shown.
     */
    private val requestRefundUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRequestRefundTitle(scheduledMinutes),
        message = refundFlowDialogResources.requestRefundMessage,
        primaryButtonText = refundFlowDialogResources.requestRefundButtonText,
        onPrimaryButtonClick = { navigateToSelectReason() },
        secondaryButtonText = refundFlowDialogResources.done,
        onSecondaryButtonClick = { dismiss() },
    )
    /**
     * Shown first when the args mark the refund as expired; its primary button leaves the flow for
     * contact support instead of opening the reason picker.
     */
    private val refundExpiredUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRequestRefundTitle(scheduledMinutes),
        message = refundFlowDialogResources.refundExpiredMessage,
        primaryButtonText = refundFlowDialogResources.contactSupportButtonText,
        onPrimaryButtonClick = { openContactSupportWeb() },
        secondaryButtonText = refundFlowDialogResources.done,
        onSecondaryButtonClick = { dismiss() },
    )
    /**
     * Chosen when an API error is recognised as the refund-limit error.
     */
    private val refundExceedsLimitUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.refundExceedsLimitTitle,
        message = refundFlowDialogResources.refundExceedsLimitMessage,
        primaryButtonText = refundFlowDialogResources.contactSupportButtonText,
        onPrimaryButtonClick = { openContactSupportWeb() },
        secondaryButtonText = refundFlowDialogResources.done,
        onSecondaryButtonClick = { dismiss() },
    )
    /**
     * This is the only dismissal that reports the refund as complete, because a successful refund
     * changes the lesson data.
     */
    private val refundedUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRefundedTitle(scheduledMinutes),
        message = refundFlowDialogResources.refundedMessage,
        primaryButtonText = refundFlowDialogResources.done,
        onPrimaryButtonClick = { dismiss(isRefundComplete = true) },
    )
    /**
     * Fallback for every failed result other than the refund-limit error.
     */
    private val errorUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.errorMessage,
        message = refundFlowDialogResources.errorMessage,
        primaryButtonText = refundFlowDialogResources.done,
        onPrimaryButtonClick = { dismiss() },
    )

    /**
     * The starting screen is chosen once, at construction, from isExpired.
     */
    private val _uiState = MutableStateFlow<RefundFlowDialogUiState>(
        if (isExpired) refundExpiredUiState else requestRefundUiState,
    )

    val uiState: StateFlow<RefundFlowDialogUiState> = _uiState.asStateFlow()

    internal fun onReasonSelected(reasonIndex: Int) {
        selectedReasonIndex = reasonIndex
        // Only the picker state shows the selection; in any other state the update keeps the state
        // unchanged, though the index is still stored above.
        _uiState.update { currentState ->
            when (currentState) {
                is RefundFlowDialogUiState.SelectRefundReason -> {
                    currentState.copy(selectedReasonIndex = reasonIndex)
                }
                else -> {
                    currentState
                }
            }
        }
    }

    /**
     * Defaults to false so cancel, done and error exits report no completed refund.
     */
    private fun dismiss(isRefundComplete: Boolean = false) {
        _uiState.value = RefundFlowDialogUiState.Dismiss(isRefundComplete)
    }

    /**
     * The dialog is dismissed before control passes to the router.
     */
    internal fun openContactSupportWeb() {
        _uiState.value = RefundFlowDialogUiState.Dismiss()
        router.onContactSupportClicked()
    }

    /**
     * Builds a fresh picker each time with nothing highlighted; its submit button calls
     * refundWithReason and its reason callback goes back through onReasonSelected.
     */
    internal fun navigateToSelectReason() {
        _uiState.value = RefundFlowDialogUiState.SelectRefundReason(
            title = refundFlowDialogResources.reasonTitle,
            reasons = refundReasons.map { it.second }.toImmutableList(),
            selectedReasonIndex = -1,
            primaryButtonText = refundFlowDialogResources.submit,
            onPrimaryButtonClick = { refundWithReason() },
            secondaryButtonText = refundFlowDialogResources.cancel,
            onSecondaryButtonClick = { dismiss() },
            onReasonSelected = { onReasonSelected(it) },
        )
    }

    internal fun refundWithReason() {
        // Loading is published before the request starts, so the picker and its buttons are
        // replaced while the call runs.
        _uiState.value = RefundFlowDialogUiState.Loading
        // Takes the RefundReason half of the chosen pair, which is what the use case receives.
        val reasonId = refundReasons[selectedReasonIndex].first
        // Running in viewModelScope ties the request to this view model, so clearing the view
        // model cancels it.
        viewModelScope.launch {
            _uiState.value = when (val result = makeRefundRequestUseCase(lessonParticipantId, reasonId)) {
                is Result.Success -> {
                    refundedUiState
                }
                is Result.ApiError -> {
                    // Only ApiError results are checked for the limit error; any other non-success
                    // result goes straight to the generic error dialog.
                    if (result.isRefundLimitExceededError()) {
                        refundExceedsLimitUiState
                    } else {
                        errorUiState
                    }
                }
                else ->
                    errorUiState
            }
        }
    }
}
