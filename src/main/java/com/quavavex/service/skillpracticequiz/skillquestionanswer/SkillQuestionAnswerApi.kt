/*
 * Retrofit endpoint that posts a student's answer, with viewAs as a query parameter, and receives
 * the stored, graded SkillQuestionAnswer inside a QuavavexResponse.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SkillQuestionAnswerApi {

    /**
     * Saves the answer and grades it in one call.
     */
    @POST("/api/skill_question_answers/create_and_grade")
    suspend fun createAndGrade(
        @Query("viewAs") viewAs: String,
        @Body body: CreateAndGradeSkillQuestionAnswerBody,
    ): Response<QuavavexResponse<SkillQuestionAnswer>>
}
