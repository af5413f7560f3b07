/*
 * Retrofit GET endpoints for one student: anytime plan utilization, and whether tiered products
 * and pages are shown. Each takes userId in the path and viewAs as a query parameter, and wraps
 * its result in QuavavexResponse.
 */
package com.quavavex.service.student

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentApi {

    @GET("/api/students/{userId}/anytime_plan_utilization")
    suspend fun anytimePlanUtilization(
        @Path("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<AnytimePlanUtilization>>

    @GET("/api/students/{userId}/can_see_tiers")
    suspend fun canSeeTiers(
        @Path("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<CanSeeTiers>>
}
