package com.quavavex.refundflow.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.refundflow.RefundFlowRouter
import com.quavavex.refundflow.usecase.MakeRefundRequestUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the refund dialog from the first prompt, through reason selection and the refund request,
 * to a result message or dismissal. All UI changes go through uiState.
 */
internal class RefundFlowDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val refundFlowDialogResources: RefundFlowDialogResources,
    private val makeRefundRequestUseCase: MakeRefundRequestUseCase,
    private val router: RefundFlowRouter,
) : ViewModel() {
    private val scheduledMinutes = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).scheduledMinutes
    private val lessonParticipantId = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonParticipantId

    private val isExpired = RefundFlowDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).isExpired

    private var selectedReasonIndex = -1
    /**
     * Order matters: the index chosen in the reason list maps back to this list. The same order
     * supplies the labels shown in navigateToSelectReason.
     */
    private val refundReasons = listOf(
        LessonParticipantRepository.Companion.RefundReason.TECHNICAL_ISSUES to refundFlowDialogResources.technicalIssueReason,
        LessonParticipantRepository.Companion.RefundReason.TUTOR_ISSUE to refundFlowDialogResources.tutorIssueReason,
        LessonParticipantRepository.Companion.RefundReason.PERSONAL_EMERGENCY to refundFlowDialogResources.personalEmergencyReason,
        LessonParticipantRepository.Companion.RefundReason.OTHER to refundFlowDialogResources.otherReason,
    )

    private val requestRefundUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRequestRefundTitle(scheduledMinutes),
        message = refundFlowDialogResources.requestRefundMessage,
        done = refundFlowDialogResources.done,
        onDismiss = { dismiss() },
        btnLeftText = refundFlowDialogResources.requestRefundButtonText,
        onBtnLeftClick = { navigateToSelectReason() },
    )
    private val refundExpiredUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRequestRefundTitle(scheduledMinutes),
        message = refundFlowDialogResources.refundExpiredMessage,
        done = refundFlowDialogResources.done,
        onDismiss = { dismiss() },
        btnLeftText = refundFlowDialogResources.contactSupportButtonText,
        onBtnLeftClick = { openContactSupportWeb() },
    )
    private val refundExceedsLimitUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.refundExceedsLimitTitle,
        message = refundFlowDialogResources.refundExceedsLimitMessage,
        done = refundFlowDialogResources.done,
        onDismiss = { dismiss() },
        btnLeftText = refundFlowDialogResources.contactSupportButtonText,
        onBtnLeftClick = { openContactSupportWeb() },
    )
    /**
     * This is the only dismissal that asks for a lessons reset, because a successful refund
     * changes the lesson data.
     */
    private val refundedUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.getRefundedTitle(scheduledMinutes),
        message = refundFlowDialogResources.refundedMessage,
        done = refundFlowDialogResources.done,
        onDismiss = { dismiss(needsLessonsReset = true) },
    )
    private val errorUiState = RefundFlowDialogUiState.MessageDialog(
        title = refundFlowDialogResources.errorMessage,
        message = refundFlowDialogResources.errorMessage,
        done = refundFlowDialogResources.done,
        onDismiss = { dismiss() },
    )

    /**
     * An expired refund window opens on the contact-support message instead of the refund prompt.
     */
    private val _uiState = MutableStateFlow<RefundFlowDialogUiState>(
        if (isExpired) refundExpiredUiState else requestRefundUiState,
    )

    val uiState: StateFlow<RefundFlowDialogUiState> = _uiState.asStateFlow()

    internal fun onReasonSelected(reasonIndex: Int) {
        selectedReasonIndex = reasonIndex
        // The index is always recorded, but the state only changes while the reason list is shown.
        // In any other state it stays as it is.
        _uiState.update { currentState ->
            when (currentState) {
                is RefundFlowDialogUiState.SelectRefundReason -> {
                    currentState.copy(selectedIndex = reasonIndex)
                }
                else -> {
                    currentState
                }
            }
        }
    }

    private fun dismiss(needsLessonsReset: Boolean = false) {
        _uiState.value = RefundFlowDialogUiState.Dismiss(needsLessonsReset)
    }

    internal fun openContactSupportWeb() {
        // The dialog is dismissed first, then the support page is opened.
        _uiState.value = RefundFlowDialogUiState.Dismiss()
        router.onContactSupportClicked()
    }

    internal fun navigateToSelectReason() {
        _uiState.value = RefundFlowDialogUiState.SelectRefundReason(
            title = refundFlowDialogResources.reasonTitle,
            reasonsValues = refundReasons.map { it.second },
            selectedIndex = -1,
            btnRightText = refundFlowDialogResources.submit,
            onBtnRightClick = { refundWithReason() },
            btnLeftText = refundFlowDialogResources.cancel,
            onBtnLeftClick = { dismiss() },
            onReasonSelected = { onReasonSelected(it) },
        )
    }

    internal fun refundWithReason() {
        // Loading is shown before the request starts, so the dialog shows progress until the
        // result replaces it.
        _uiState.value = RefundFlowDialogUiState.Loading
        // Expects a reason to have been selected, so selectedReasonIndex lies in 0..3 and matches
        // a row of refundReasons.
        val reasonId = refundReasons[selectedReasonIndex].first
        viewModelScope.launch {
            _uiState.value = when (val result = makeRefundRequestUseCase(lessonParticipantId, reasonId)) {
                is Result.Success -> {
                    refundedUiState
                }
                is Result.ApiError -> {
                    // Only a refund-limit API error leads to the contact-support path. Every other
                    // failure shows the generic error message.
                    if (LessonParticipantRepository.isRefundLimitExceededError(result)) {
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
