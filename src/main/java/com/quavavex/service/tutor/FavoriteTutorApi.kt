/*
 * Retrofit interface that fetches one FavoriteTutor for a student. Because the result is wrapped
 * in Response, HTTP errors come back as values to check, not as exceptions.
 */
package com.quavavex.service.tutor

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FavoriteTutorApi {

    @GET("/api/favorite_tutors/for_student")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<FavoriteTutor>>
}
