/*
 * Declares the Retrofit endpoints for tutor lookup by userlink, per-tutor stats, free-trial tutors
 * and two searches. Each suspend call returns the raw Retrofit Response, so callers must check the
 * status and body themselves. All but forFreeTrial wrap their payload in QuavavexResponse.
 */
package com.quavavex.service.tutor

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Retrofit-interface
interface TutorApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null viewAs sends no viewAs
     * at all.
     */
    @GET("/api/tutors")
    suspend fun fetchByUserlink(
        @Query("userlink") userlink: String,
        @Query("viewAs") viewAs: String?
    ): Response<QuavavexResponse<List<TutorUser>>>

    @GET("/model/users/{tutorId}/tutor-stats")
    suspend fun getTutorStats(
        @Path("tutorId") tutorId: String
    ): Response<QuavavexResponse<TutorStat>>

    @POST("/student_onboarding/free_trial_tutors")
    suspend fun forFreeTrial(
        @Query("viewAs") viewAs: String?
    ): Response<FreeTrialTutors>

    @POST("/wechat/algoliasearch")
    suspend fun algoliaSearch(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<QuavavexResponse<AlgoliaTutors>>

    /**
     * The body map comes from TutorApiServiceImpl, which may also put viewAs into it.
     */
    @POST("/tutor_query")
    suspend fun queryTutors(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String?
    ): Response<QuavavexResponse<TutorQueryResult>>
}
