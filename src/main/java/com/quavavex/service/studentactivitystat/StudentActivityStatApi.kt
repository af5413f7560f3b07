/*
 * Retrofit GET endpoints for a student's speaking statistics. The breakdown call returns one stat
 * over one span for a chart; Retrofit leaves a null start or end out of the URL. The summary call
 * returns several stats at once, keyed by Stat.
 */
package com.quavavex.service.studentactivitystat

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StudentActivityStatApi {

    /**
     * start and end page through the spans; both null asks for the latest.
     */
    @GET("/api/student_activity_stats/breakdown")
    suspend fun getStudentActivityStatBreakdown(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
        @Query("stat") stat: String,
        @Query("span") span: String,
        @Query("start") start: Int?,
        @Query("end") end: Int?,
    ): Response<QuavavexResponse<StudentActivityStatBreakdown>>

    @GET("/api/student_activity_stats/summary")
    suspend fun getStudentActivityStatSummary(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
        @Query("stat[]") stats: List<String>,
        @Query("span") span: String,
    ): Response<QuavavexResponse<Map<Stat, StudentActivityStatSummary>>>
}
