/*
 * Builds the refund-flow footer data for one user's participation in one lesson, or reports that
 * the participation has no ledger entries. On the default dispatcher, the lesson load runs
 * concurrently with the participant lookup. The ledger-entry load needs the participant's id, so
 * it can only start once that lookup has produced a result. The three Results are then merged with
 * combineSuccess, whose lambda receives the participant, the entries and the lesson and derives
 * the footer flags from them.
 */
package com.quavavex.subfeature.refundflow.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentledger.StudentLedgerEntryRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.getCurrentAccountingWeekStart
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.studentledger.StudentLedgerEntry
import com.quavavex.utils.time.startOfIsoWeek

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads the lesson, the user's lesson participant and its student ledger entries and builds the refund flow footer data.
 */
class GetStudentLedgerEntriesUseCase
@Inject
constructor(
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val studentLedgerEntryRepository: StudentLedgerEntryRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
) {
    suspend operator fun invoke(lessonId: String, userId: String): Result<GetStudentLedgerEntriesOutcome> =
        withContext(dispatcherProvider.default()) {
            // Started before the participant query so that the lesson fetch overlaps it; first()
            // takes only the flow's first emission rather than observing later updates.
            val lessonDeferred = async {
                lessonV2Repository.getById(lessonId).first()
            }

            val lessonParticipantResult = lessonParticipantRepository
                .getMany(
                    LessonParticipantParameters(
                        lessonId = lessonId,
                        userId = userId,
                    ),
                )
                .first()
                .flatMapSuccess {
                    // The query already filters by userId, but the result is checked again and
                    // only the first match is kept; an empty list becomes an error Result instead
                    // of a thrown exception.
                    it.firstOrNull { participant -> participant.userId == userId }?.wrapInSuccess()
                        ?: logAndGetIllegalStateError("Lesson participant for user $userId was null for lesson $lessonId")
                }

            val studentLedgerEntryDeferred = async {
                // Runs the ledger query only when the participant lookup succeeded; otherwise the
                // participant failure is carried through as this Result.
                lessonParticipantResult.flatMapSuccess { participant ->
                    studentLedgerEntryRepository.forLessonParticipant(participant.id).first()
                }
            }

            val ledgerEntries = studentLedgerEntryDeferred.await()
            val lessonResult = lessonDeferred.await()
            lessonParticipantResult.combineSuccess(ledgerEntries, lessonResult) { participant, ledgerEsEntries, lesson ->
                if (ledgerEsEntries.isEmpty()) {
                    // Checked before scheduledMinutes, so a lesson with no scheduled minutes still
                    // yields NoEntries when nothing was charged.
                    return@combineSuccess Result.Success(GetStudentLedgerEntriesOutcome.NoEntries)
                }

                val scheduledMinutes = lesson.scheduledMinutes ?: return@combineSuccess logAndGetIllegalStateError("schedule minute is null")
                // Each flag is true if any single entry matches: with one ANYTIME entry and one
                // SUBSCRIPTION entry, both usedAnytimeMinutes and usedSubscriptionMinutes are
                // true.
                val hasRefund = ledgerEsEntries.any { it.state == StudentLedgerEntry.StudentLedgerEntryState.REFUNDED }
                val hasAnytime = ledgerEsEntries.any { it.creditSource == StudentLedgerEntry.CreditSource.ANYTIME }
                val hasSubscription = ledgerEsEntries.any { it.creditSource == StudentLedgerEntry.CreditSource.SUBSCRIPTION }
                // The id comes from the first entry that carries one, not from participant.id, and
                // missing ids become an error Result.
                val updatedParticipantId = ledgerEsEntries.firstNotNullOfOrNull { it.lessonParticipantId }
                    ?: return@combineSuccess logAndGetIllegalStateError("no lesson participant for student ledger entries ${ledgerEsEntries.map { it.id }}")
                // Unlike the lookup above, firstNotNullOf throws NoSuchElementException when every
                // entry's state is null; the list is known to be non-empty here.
                val state = ledgerEsEntries.firstNotNullOf { it.state }
                val lessonScheduledStartAt = lesson.scheduledStartAt
                return@combineSuccess if (lessonScheduledStartAt == null) {
                    logAndGetIllegalStateError("lesson ${lesson.id} is considered a past lesson but has no scheduledStartAt")
                } else {
                    // The result is false when there is no display user. Otherwise, a lesson
                    // starting at any instant before the user's current accounting-week start
                    // counts as expired.
                    val isFromPreviousAccountingWeek = userSessionManager.displayUser?.let { lessonScheduledStartAt < it.getCurrentAccountingWeekStart() } == true

                    // accountingWeekStart is the ISO week start of the lesson itself. isExpired,
                    // by contrast, compares against the user's current accounting week, so the two
                    // values can refer to different weeks.
                    Result.Success(
                        GetStudentLedgerEntriesOutcome.RefundFlowFooterData(
                            scheduledMinutes = scheduledMinutes,
                            isRefunded = hasRefund,
                            usedAnytimeMinutes = hasAnytime,
                            usedSubscriptionMinutes = hasSubscription,
                            accountingWeekStart = lessonScheduledStartAt.startOfIsoWeek(),
                            lessonParticipantId = updatedParticipantId,
                            studentLedgerState = state,
                            isExpired = isFromPreviousAccountingWeek,
                            isNoShow = participant.cancellationFault == LessonParticipant.CancellationFault.STUDENT_NO_SHOW,
                        ),
                    )
                }
            }
        }
}
