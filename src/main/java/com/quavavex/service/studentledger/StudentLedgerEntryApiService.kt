/*
 * Defines the service contract for ledger entries on top of GettableApiService, with
 * StudentLedgerEntry as the model and student_ledger_entries as the endpoint name. It takes the
 * credit source as a CreditSource enum, whereas the Retrofit interface takes a string, so the
 * implementation does the conversion.
 */
package com.quavavex.service.studentledger

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import java.time.Instant
import retrofit2.Response

interface StudentLedgerEntryApiService : GettableApiService<StudentLedgerEntry> {

    override val modelClass: Class<StudentLedgerEntry>
        get() = StudentLedgerEntry::class.java

    override val endpointName: String
        get() = "student_ledger_entries"

    /**
     * The student's entries of one credit source between start and end.
     */
    suspend fun forCurrentWeek(
        studentId: String,
        source: StudentLedgerEntry.CreditSource,
        start: Instant,
        end: Instant,
        viewAs: String,
    ): Response<QuavavexResponse<List<StudentLedgerEntry>>>

    suspend fun forLessonParticipant(
        lessonParticipantId: String,
        viewAs: String,
    ): Response<QuavavexResponse<List<StudentLedgerEntry>>>
}
