/*
 * Retrofit endpoints that create a skill practice quiz and mark one complete. Both take viewAs as
 * a query parameter and return the quiz in a QuavavexResponse inside a Retrofit Response.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SkillPracticeQuizApi {

    @POST("/api/skill_practice_quizzes")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body body: CreateSkillPracticeQuizBody,
    ): Response<QuavavexResponse<SkillPracticeQuiz>>

    /**
     * The quiz id goes into the path and no body is sent.
     */
    @POST("/api/skill_practice_quizzes/{id}/complete")
    suspend fun complete(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<SkillPracticeQuiz>>
}
