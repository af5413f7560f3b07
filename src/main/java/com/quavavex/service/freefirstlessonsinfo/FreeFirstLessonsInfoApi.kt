/*
 * Declares the one Retrofit call that fetches a user's free-first-lessons info, with the user id
 * in the path and viewAs as a query parameter.
 */
package com.quavavex.service.freefirstlessonsinfo

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FreeFirstLessonsInfoApi {
    @GET("/api/free_first_lessons_info/{userId}")
    suspend fun get(
        @Path("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<FreeFirstLessonsInfo>>
}
