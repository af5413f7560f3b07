/*
 * Retrofit endpoint listing the students one student has recently met, as a list inside a
 * QuavavexResponse within the raw Response.
 */
package com.quavavex.service.recentlymetstudent

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentlyMetStudentApi {

    @GET("/api/recently_met_students/for_student")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<RecentlyMetStudent>>>
}
