/*
 * Retrofit interface for the IELTS practice endpoints. Paths begin with a slash, so Retrofit
 * resolves them from the host root of its base URL and drops any path the base URL has.
 */
package com.quavavex.service.ielts

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IeltsApi {
    /**
     * JvmSuppressWildcards keeps the Java type Map<String, Object>, since Retrofit rejects
     * wildcard parameter types; each entry becomes a query parameter.
     */
    @GET("/api/ielts/question_groups")
    suspend fun getGroups(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<List<QuestionGroup>>>

    @GET("/api/ielts/question_groups/{groupId}/questions")
    suspend fun getQuestions(@Path("groupId") groupId: String): Response<QuavavexResponse<List<Question>>>

    @POST("/api/ielts/question_groups/{groupId}/preparation")
    suspend fun startPreparation(@Path("groupId") groupId: String): Response<QuavavexResponse<PreparationResult>>

    @POST("/api/ielts/prompts")
    suspend fun getPrompts(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<AiPromptResult>>

    @POST("/api/ielts/questions/{questionId}/star")
    suspend fun starAnswer(
        @Path("questionId") questionId: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<AnswerResult>>
}
