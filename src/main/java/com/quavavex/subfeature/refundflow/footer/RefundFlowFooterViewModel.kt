/*
 * Turns a lesson's student ledger entries into the refund-flow footer state. The user starts it
 * once with a lesson id, which loads the entries in the background and emits a state through
 * uiState. Later calls to refresh reload them for that same lesson. The footer's text depends on
 * the entry's state, which credit types were used and the user's paid and groups flags, and its
 * help action goes to the router.
 */
package com.quavavex.subfeature.refundflow.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentledger.StudentLedgerEntry.StudentLedgerEntryState
import com.quavavex.subfeature.refundflow.RefundFlowRouter
import com.quavavex.subfeature.refundflow.usecase.GetStudentLedgerEntriesOutcome
import com.quavavex.subfeature.refundflow.usecase.GetStudentLedgerEntriesUseCase
import com.quavavex.utils.time.toZonedDateTimeFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RefundFlowFooterViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val getStudentLedgerEntriesUseCase: GetStudentLedgerEntriesUseCase,
    private val refundFlowFooterResource: RefundFlowFooterResource,
    private val router: RefundFlowRouter,
) : ViewModel() {

    /**
     * Starts as Loading and changes only when a load succeeds, so a failed first load leaves the
     * footer in Loading.
     */
    private val _uiState =
        MutableStateFlow<RefundFlowFooterUiState>(RefundFlowFooterUiState.Loading)
    val uiState: StateFlow<RefundFlowFooterUiState> = _uiState.asStateFlow()

    /**
     * Set only by initAndStart after the user check passes; while null, refresh does nothing.
     */
    private var lessonId: String? = null

    fun initAndStart(lessonId: String) {
        val user = userSessionManager.displayUser
        // Returns before storing lessonId, so a missing user or user id means no load now and no
        // refresh later.
        if (user?.userId == null) {
            Timber.e("display user is null!")
            return
        }

        this.lessonId = lessonId
        viewModelScope.launch(dispatcherProvider.default()) {
            loadStudentLedgerEntriesData(lessonId, user.userId)
        }
    }

    private suspend fun loadStudentLedgerEntriesData(lessonId: String, userId: String) {
        // Only Success updates the state; every error kind is just logged and the current state is
        // kept.
        when (val result = getStudentLedgerEntriesUseCase(lessonId, userId)) {
            is Result.Success -> _uiState.emit(result.data.toUiState())
            is Result.ApiError -> Timber.e("api error: ${result.error?.detail}")
            is Result.NetworkError -> Timber.w(result.exception)
            is Result.IllegalStateError -> Timber.e(result.exception)
        }
    }

    /**
     * NoEntries maps to Ineligible and footer data is mapped by state; any other outcome throws.
     */
    private fun GetStudentLedgerEntriesOutcome.toUiState(): RefundFlowFooterUiState = when (this) {
        is GetStudentLedgerEntriesOutcome.NoEntries -> RefundFlowFooterUiState.Ineligible
        is GetStudentLedgerEntriesOutcome.RefundFlowFooterData -> this.toUiState()
        else -> throw IllegalArgumentException("unknown outcome type")
    }

    private fun GetStudentLedgerEntriesOutcome.RefundFlowFooterData.toUiState(): RefundFlowFooterUiState =
        when (studentLedgerState) {
            StudentLedgerEntryState.CONFIRMED -> {
                // For example, a short localized date such as 1/6/24 in a US locale, which is put
                // into the subtitle texts that take a date.
                val formattedDate = accountingWeekStart.toZonedDateTimeFormat(
                    DateTimeFormatter.ofLocalizedDate(
                        FormatStyle.SHORT
                    )
                )
                // Both credit types pick the multiple-source text, and only anytime picks a fixed
                // text with no date. Only subscription picks the dated subscription text, and
                // neither gives an empty subtitle after logging.
                val footerSubtitle = when {
                    usedAnytimeMinutes && usedSubscriptionMinutes -> refundFlowFooterResource.getFooterSubtitleForMultipleCreditSource(
                        formattedDate
                    )

                    usedAnytimeMinutes -> refundFlowFooterResource.footerSubtitleForAnytime
                    usedSubscriptionMinutes -> refundFlowFooterResource.getFooterSubtitleForSubscription(
                        formattedDate
                    )

                    else -> {
                        Timber.e("missing credit types for confirmed student ledgers")
                        ""
                    }
                }
                // A null current user counts as not a groups user.
                val isGroupsUser = userSessionManager.displayUserFlow.value?.isGroupsUser() == true
                // A no-show by a user who is not in groups gets a footer with no help action.
                // Everyone else gets Eligible, where only paid users get help-button text.
                if (isNoShow && !isGroupsUser) RefundFlowFooterUiState.StudentNoShow(
                    footerTitle = refundFlowFooterResource.getFooterTitle(scheduledMinutes),
                    footerSubtitle = footerSubtitle,
                ) else RefundFlowFooterUiState.Eligible(
                    footerTitle = refundFlowFooterResource.getFooterTitle(scheduledMinutes),
                    footerSubtitle = footerSubtitle,
                    helpButtonText = if (user.isPaid) refundFlowFooterResource.helpButtonText else null,
                    onHelpButtonClicked = {
                        router.onHelpButtonClicked(
                            scheduledMinutes,
                            isExpired,
                            lessonParticipantId
                        )
                    }
                )
            }

            // Refunded shows the same minutes-based title as the other states, with a fixed
            // subtitle.
            StudentLedgerEntryState.REFUNDED -> RefundFlowFooterUiState.Refunded(
                refundFlowFooterResource.getFooterTitle(scheduledMinutes),
                refundFlowFooterResource.footerSubtitleForRefunded
            )

            else -> RefundFlowFooterUiState.Ineligible
        }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, and uses the user captured when
     * the view model was built.
     */
    suspend fun refresh() {
        val lessonId = this.lessonId ?: return
        loadStudentLedgerEntriesData(lessonId, user.userId)
    }

    /**
     * Read once when the view model is built; it throws IllegalArgumentException if there is no
     * display user at that moment.
     */
    private val user: User = requireNotNull(userSessionManager.displayUser)
}
