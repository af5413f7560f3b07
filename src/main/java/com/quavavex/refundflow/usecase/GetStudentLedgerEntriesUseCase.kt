/*
 * Builds the refund-flow footer data for one user's participation in one lesson. The lesson is
 * fetched concurrently while the lesson's participants are listed. The user's participant id is
 * picked out, and that participant's ledger entries are loaded. The entries and the lesson are
 * then combined into one outcome. A missing participant, missing schedule minutes, entries without
 * a participant id, or a lesson without a start time each produce a logged error result instead of
 * data.
 */
package com.quavavex.refundflow.usecase

import com.quavavex.common.UserSessionManager
import com.quavavex.common.model.getCurrentAccountingWeekStart
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentledger.StudentLedgerEntryRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.studentledger.StudentLedgerEntry
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.time.startOfIsoWeek
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators, and each call reads only the first emission of
 * every repository flow it uses.
 */
class GetStudentLedgerEntriesUseCase @Inject constructor(
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val studentLedgerEntryRepository: StudentLedgerEntryRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
) {

    /**
     * Runs on the default dispatcher and reads the auth role once, passing it to all three
     * repository calls.
     */
    suspend operator fun invoke(
        lessonId: String,
        userId: String,
    ): Result<GetStudentLedgerEntriesOutcome> = withContext(dispatcherProvider.default()) {
        val authRole = authRoleProvider.provide()
        // Started before the participant lookup so the lesson request overlaps it, and awaited
        // only after the participant and ledger lookups have returned.
        val lessonDeferred = async {
            lessonV2Repository.getById(
                authRole,
                lessonId,
            ).first()
        }

        // Lists the lesson's participants by lessonId and uses the first one whose userId matches,
        // so any later duplicates for the same user are ignored.
        lessonParticipantRepository.getMany(
            authRole,
            apiRequestBuilder.beginRequest()
                .put("lessonId", lessonId)
                .build()
        ).first()
            .flatMapSuccess { lessonParticipant ->
                val lessonParticipantId = lessonParticipant.firstOrNull { it.userId == userId }?.id
                    ?: return@flatMapSuccess "Lesson participant for user $userId was null for lesson $lessonId".logAndGetIllegalStateError()

                studentLedgerEntryRepository.forLessonParticipant(lessonParticipantId, authRole).first()
            }
            .combineSuccess(
                lessonDeferred.await(),
            ) { ledgerEntries, lesson ->
                if (ledgerEntries.isEmpty()) {
                    // An empty ledger returns here before the lesson's fields are checked, so a
                    // lesson without scheduledMinutes or scheduledStartAt still yields NoEntries.
                    return@combineSuccess Result.Success(GetStudentLedgerEntriesOutcome.NoEntries)
                }

                val scheduledMinute = lesson.scheduledMinutes
                    ?: return@combineSuccess "schedule minute is null".logAndGetIllegalStateError()
                // Takes the id from the first entry that carries one, rather than reusing the
                // participant id found in the lookup above.
                val lessonParticipantId = ledgerEntries.firstNotNullOfOrNull { it.lessonParticipantId }
                    ?: return@combineSuccess "no lesson participant for student ledger entries ${ledgerEntries.map { it.id }}".logAndGetIllegalStateError()
                // Unlike the checks around it, this throws NoSuchElementException instead of
                // returning an error result if no entry has a state.
                val state = ledgerEntries.firstNotNullOf { it.state }
                val scheduledStartAt = lesson.scheduledStartAt
                    ?: return@combineSuccess "lesson ${lesson.id} is considered a past lesson but has no scheduledStartAt".logAndGetIllegalStateError()

                // The three flags are set when any entry matches, so a ledger that mixes credit
                // sources sets both usage flags. isExpired is false when there is no display user.
                // Otherwise a lesson that starts before the current accounting week start counts
                // as expired, and one that starts on or after it does not.
                val ledgerInfo = GetStudentLedgerEntriesOutcome.RefundFlowFooterData(
                    scheduledMinutes = scheduledMinute,
                    isRefunded = ledgerEntries.any {
                        it.state == StudentLedgerEntry.StudentLedgerEntryState.REFUNDED
                    },
                    usedAnytimeMinutes = ledgerEntries.any {
                        it.creditSource == StudentLedgerEntry.CreditSource.ANYTIME
                    },
                    usedSubscriptionMinutes = ledgerEntries.any {
                        it.creditSource == StudentLedgerEntry.CreditSource.SUBSCRIPTION
                    },
                    // start of the ISO week in which the lesson was scheduled
                    accountingWeekStart = scheduledStartAt.startOfIsoWeek(),
                    lessonParticipantId = lessonParticipantId,
                    studentLedgerState = state,
                    isExpired = userSessionManager.displayUser?.let { scheduledStartAt < it.getCurrentAccountingWeekStart() } == true,
                )
                Result.Success(ledgerInfo)
            }
    }
}
