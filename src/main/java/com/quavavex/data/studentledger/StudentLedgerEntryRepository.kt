package com.quavavex.data.studentledger

import com.quavavex.data.core.Result
import com.quavavex.service.studentledger.StudentLedgerEntry
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing is cached: each collection asks the server once and emits its answer.
 */
class StudentLedgerEntryRepository @Inject constructor(
    private val remoteDataSource: StudentLedgerEntryRemoteDataSource,
) {
    /**
     * The minute credits and debits that one lesson participation caused.
     */
    fun forLessonParticipant(lessonParticipantId: String): Flow<Result<List<StudentLedgerEntry>>> =
        flow { emit(remoteDataSource.forLessonParticipant(lessonParticipantId)) }

    /**
     * The entries of one credit source between [start] and [end].
     */
    fun forCurrentWeek(
        studentId: String,
        source: StudentLedgerEntry.CreditSource,
        start: Instant,
        end: Instant,
    ): Flow<Result<List<StudentLedgerEntry>>> =
        flow { emit(remoteDataSource.forCurrentWeek(studentId, source, start, end)) }
}
