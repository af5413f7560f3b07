/*
 * Implements the ledger service by passing each call straight to the StudentLedgerEntryApi proxy.
 */
package com.quavavex.service.studentledger

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import java.time.Instant
import javax.inject.Inject

class StudentLedgerEntryApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentLedgerEntryApi: StudentLedgerEntryApi,
) : StudentLedgerEntryApiService {

    /**
     * The enum goes out as its value string, so CreditSource.ANYTIME becomes source=anytime. The
     * other arguments pass unchanged and in the same order.
     */
    override suspend fun forCurrentWeek(
        studentId: String,
        source: StudentLedgerEntry.CreditSource,
        start: Instant,
        end: Instant,
        viewAs: String,
    ) = studentLedgerEntryApi.forCurrentWeek(studentId, source.value, start, end, viewAs)

    override suspend fun forLessonParticipant(lessonParticipantId: String, viewAs: String) =
        studentLedgerEntryApi.forLessonParticipant(lessonParticipantId, viewAs)
}
