package com.quavavex.service.studentbalance

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import java.time.Instant
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls return Response, so an HTTP error status comes back as an unsuccessful response
 * rather than an exception. The timeContains Instant is turned into query text by Retrofit, which
 * by default uses toString and so gives ISO-8601.
 */
interface StudentBalanceApiService : GettableApiService<StudentBalance> {

    /**
     * Gets current balance details for a specific student
     *
     * @param studentId studentId associated to the balance
     * @param viewAs user to view the request as
     * @return The results of the balance request as a response
     */
    @GET("balance")
    suspend fun getCurrentStudentBalance(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String
    ): Response<QuavavexResponse<StudentBalance>>

    /**
     * Gets all balances that contain a specific time for a specific student
     *
     * @param studentId studentId associated to the balance
     * @param viewAs user to view the request as
     * @param timeContains Time contained by the balance
     * @return The results of the balance request as a response
     */
    @GET("balance/contains")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
        @Query("timeContains") timeContains: Instant,
    ): Response<QuavavexResponse<List<StudentBalance>>>
}
