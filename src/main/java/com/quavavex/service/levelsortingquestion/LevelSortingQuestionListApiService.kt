/*
 * This Retrofit interface is used directly as the service. It returns the current question list
 * wrapped in QuavavexResponse, and viewAs is its only query parameter.
 */
package com.quavavex.service.levelsortingquestion

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LevelSortingQuestionListApiService {

    @GET("/api/level_sorting_question_lists/current")
    suspend fun current(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LevelSortingQuestionList>>
}
