/*
 * Declares the Retrofit call that fetches one student's stats with several tutors in a single GET.
 */
package com.quavavex.service.studenttutorstat

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StudentTutorStatApi {

    /**
     * Each set element becomes its own tutorId[] parameter, so {"a","b"} gives
     * tutorId[]=a&tutorId[]=b, and an empty set sends none.
     */
    @GET("/api/student_tutor_stats")
    suspend fun getStudentTutorStat(
        @Query("studentId") studentId: String,
        @Query("tutorId[]") tutorIds: Set<String>,
    ): Response<QuavavexResponse<List<StudentTutorStat>>>
}
