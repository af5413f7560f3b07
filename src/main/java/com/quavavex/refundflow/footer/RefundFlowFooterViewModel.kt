/*
 * Drives the refund footer for one lesson. initAndStart stores the lesson id and loads the display
 * user's ledger entries through the use case on the default dispatcher. The outcome is mapped into
 * a RefundFlowFooterUiState and emitted on uiState. The state starts as Loading, and only a
 * successful result replaces it. refresh repeats the same load for the stored lesson, and a
 * confirmed entry's help button hands its minutes, expiry flag and participant id to the router.
 */
package com.quavavex.refundflow.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.UserSessionManager
import com.quavavex.common.model.User
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.refundflow.RefundFlowRouter
import com.quavavex.refundflow.usecase.GetStudentLedgerEntriesOutcome
import com.quavavex.refundflow.usecase.GetStudentLedgerEntriesUseCase
import com.quavavex.service.studentledger.StudentLedgerEntry
import com.quavavex.utils.time.toZonedDateTimeFormat
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RefundFlowFooterViewModel
    @Inject
    constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val userSessionManager: UserSessionManager,
        private val getStudentLedgerEntriesUseCase: GetStudentLedgerEntriesUseCase,
        private val refundFlowFooterResource: RefundFlowFooterResource,
        private val router: RefundFlowRouter,
    ) : ViewModel() {
        private val _uiState: MutableStateFlow<RefundFlowFooterUiState> = MutableStateFlow(RefundFlowFooterUiState.Loading)
        val uiState: StateFlow<RefundFlowFooterUiState> = _uiState.asStateFlow()

        // requireNotNull throws at construction when the session has no display user. refresh uses
        // this snapshot's userId, while initAndStart reads the session again.
        private val user: User = requireNotNull(userSessionManager.getDisplayUser())

        // Set only by initAndStart. While it is null, refresh returns without loading.
        private var lessonId: String? = null

        fun initAndStart(lessonId: String) {
            // Without a display user this logs and returns before lessonId is stored, so later
            // refresh calls also do nothing.
            val userId = userSessionManager.getDisplayUser()?.userId ?: run {
                Timber.e("display user is null!")
                return
            }

            this.lessonId = lessonId

            viewModelScope.launch(dispatcherProvider.default()) {
                loadStudentLedgerEntriesData(lessonId, userId)
            }
        }

        private suspend fun loadStudentLedgerEntriesData(lessonId: String, userId: String) {
            // Only Success emits. The error branches just log, leaving uiState unchanged, so a
            // failed first load stays on Loading.
            when (val studentLedgerEntries = getStudentLedgerEntriesUseCase.invoke(lessonId, userId)) {
                is Result.Success -> {
                    _uiState.emit(toUiState(studentLedgerEntries.data))
                }

                is Result.ApiError -> {
                    Timber.e("api error: ${studentLedgerEntries.error?.detail}")
                }

                is Result.NetworkError -> {
                    Timber.e(studentLedgerEntries.exception)
                }

                is Result.IllegalStateError -> {
                    Timber.e(studentLedgerEntries.exception)
                }
            }
        }

        private fun toUiState(outcome: GetStudentLedgerEntriesOutcome): RefundFlowFooterUiState {
            return when (outcome) {
                GetStudentLedgerEntriesOutcome.NoEntries -> {
                    RefundFlowFooterUiState.Ineligible
                }

                is GetStudentLedgerEntriesOutcome.RefundFlowFooterData -> {
                    // The smart cast makes this call resolve to the RefundFlowFooterData overload
                    // below rather than recursing into this one.
                    toUiState(outcome)
                }
            }
        }

        private fun toUiState(data: GetStudentLedgerEntriesOutcome.RefundFlowFooterData): RefundFlowFooterUiState {
            // Only REFUNDED and CONFIRMED produce footer content. Any other ledger state becomes
            // Ineligible.
            return when (data.studentLedgerState) {
                StudentLedgerEntry.StudentLedgerEntryState.REFUNDED -> {
                    RefundFlowFooterUiState.Refunded(
                        refundedTitle = refundFlowFooterResource.getFooterTitle(data.scheduledMinutes),
                        refundedSubtitle = refundFlowFooterResource.footerSubtitleForRefunded,
                    )
                }

                StudentLedgerEntry.StudentLedgerEntryState.CONFIRMED -> {
                    RefundFlowFooterUiState.Eligible(
                        title = refundFlowFooterResource.getFooterTitle(data.scheduledMinutes),
                        subtitle = run {
                            // Formats as month/day, so a week starting on 7 March shows "03/07".
                            // It is computed even when the anytime-only text ignores it.
                            val accountingWeekStart =
                                data.accountingWeekStart.toZonedDateTimeFormat(DateTimeFormatter.ofPattern("MM/dd"))

                            // Both credit flags select the multiple-source text with the week
                            // start. Anytime alone gives fixed text, and subscription alone gives
                            // text with the week start. Neither flag logs and leaves an empty
                            // subtitle.
                            if (data.usedAnytimeMinutes && data.usedSubscriptionMinutes) {
                                refundFlowFooterResource.getFooterSubtitleForMultipleCreditSource(accountingWeekStart)
                            } else if (data.usedAnytimeMinutes) {
                                refundFlowFooterResource.footerSubtitleForAnytime
                            } else if (data.usedSubscriptionMinutes) {
                                refundFlowFooterResource.getFooterSubtitleForSubscription(accountingWeekStart)
                            } else {
                                Timber.e("missing credit types for confirmed student ledgers")
                                ""
                            }
                        },
                        buttonText = refundFlowFooterResource.helpButtonText,
                        onButtonClicked = {
                            router.onHelpButtonClicked(
                                data.scheduledMinutes,
                                data.isExpired,
                                data.lessonParticipantId,
                            )
                        },
                    )
                }

                else -> {
                    RefundFlowFooterUiState.Ineligible
                }
            }
        }

        // Runs in the caller's coroutine context, not on the default dispatcher that initAndStart
        // uses. It emits nothing when initAndStart has not stored a lesson.
        suspend fun refresh() {
            val lessonId = lessonId ?: return
            val userId = user.userId
            loadStudentLedgerEntriesData(lessonId, userId)
        }
    }
