/*
 * Adds two list queries to the generic keyed ledger source: the entries of one credit source for a
 * student between two instants, and the entries tied to one lesson participant.
 */
package com.quavavex.data.studentledger

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentledger.StudentLedgerEntry
import java.time.Instant

abstract class StudentLedgerEntryRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentLedgerEntry, ApiRequestData>(errorHandler) {
    abstract suspend fun forCurrentWeek(studentId: String, source: StudentLedgerEntry.CreditSource, start: Instant, end: Instant): Result<List<StudentLedgerEntry>>
    abstract suspend fun forLessonParticipant(lessonParticipantId: String): Result<List<StudentLedgerEntry>>
}
