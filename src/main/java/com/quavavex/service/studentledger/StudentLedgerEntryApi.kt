/*
 * Declares the Retrofit calls for student ledger entries: a list for one student, credit source
 * and time window, and a list for one lesson participant. Both are GET requests that send every
 * argument, viewAs included, as a query parameter.
 */
package com.quavavex.service.studentledger

import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StudentLedgerEntryApi {

    @GET("/api/student_ledger_entries/for_current_week")
    suspend fun forCurrentWeek(
        @Query("studentId") studentId: String,
        @Query("source") source: String,
        @Query("start") start: Instant,
        @Query("end") end: Instant,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<StudentLedgerEntry>>>

    @GET("/api/student_ledger_entries/for_lesson_participant")
    suspend fun forLessonParticipant(
        @Query("lessonParticipantId") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<StudentLedgerEntry>>>
}
