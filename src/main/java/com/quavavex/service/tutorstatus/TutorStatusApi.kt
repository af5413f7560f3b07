/*
 * Declares the Retrofit calls that read tutor statuses. Each call returns the raw Response, which
 * wraps a QuavavexResponse holding a list of statuses, and passes the acting role as the viewAs
 * query value.
 */
package com.quavavex.service.tutorstatus

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorStatusApi {

    @GET("/api/tutor_statuses/online")
    suspend fun getOnline(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<TutorStatus>>>

    /**
     * Retrofit repeats tutorId[] once for each list element, so [a, b] becomes
     * tutorId[]=a&tutorId[]=b.
     */
    @GET("/api/tutor_statuses/for_tutors")
    suspend fun forTutors(
        @Query("viewAs") viewAs: String,
        @Query("tutorId[]") tutorIds: List<String>,
    ): Response<QuavavexResponse<List<TutorStatus>>>
}
