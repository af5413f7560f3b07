/*
 * Retrofit endpoints for a student's balance. The paths have no leading slash, so Retrofit
 * resolves them against the base URL's path, unlike the /api/ paths used elsewhere.
 */
package com.quavavex.service.studentbalance

import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The calls StudentBalanceApiService declares, on the same paths.
 */
interface StudentBalanceApi {

    @GET("balance")
    suspend fun getCurrentStudentBalance(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String
    ): Response<QuavavexResponse<StudentBalance>>

    /**
     * Returns a list of balances for a given instant. timeContains is converted to a query string
     * by a converter registered with Retrofit, or else by Instant.toString.
     */
    @GET("balance/contains")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
        @Query("timeContains") timeContains: Instant,
    ): Response<QuavavexResponse<List<StudentBalance>>>
}
