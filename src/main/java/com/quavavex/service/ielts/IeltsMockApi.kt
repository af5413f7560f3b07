package com.quavavex.service.ielts

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IeltsMockApi {
    /**
     * The windows in which the student can book a mock test.
     */
    @GET("/api/ielts/mock_test_times")
    suspend fun getMockTestTimes(@Query("viewAs") viewAs: String): Response<QuavavexResponse<List<MockTestTimes>>>
}
