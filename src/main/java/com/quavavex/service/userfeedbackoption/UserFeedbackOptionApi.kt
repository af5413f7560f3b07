/*
 * Retrofit call that lists all feedback options. languageCode and viewAs both go as query values,
 * and the list arrives inside QuavavexResponse.
 */
package com.quavavex.service.userfeedbackoption

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserFeedbackOptionApi {

    @GET("/api/user_feedback_options/all")
    suspend fun getAll(
        @Query("languageCode") languageCode: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<UserFeedbackOption>>>
}
