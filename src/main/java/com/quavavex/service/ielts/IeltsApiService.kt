/*
 * One entry point for the IELTS calls: five match IeltsApi, while getMockTestTimes has its
 * counterpart in IeltsMockApi. Each returns the raw Response, so callers check status and body.
 */
package com.quavavex.service.ielts

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface IeltsApiService {
    suspend fun getGroups(params: Map<String, Any>): Response<QuavavexResponse<List<QuestionGroup>>>

    suspend fun getQuestions(groupId: String): Response<QuavavexResponse<List<Question>>>

    suspend fun startPreparation(groupId: String): Response<QuavavexResponse<PreparationResult>>

    suspend fun getPrompts(data: Map<String, Any>): Response<QuavavexResponse<AiPromptResult>>

    suspend fun starAnswer(questionId: String, data: Map<String, Any>): Response<QuavavexResponse<AnswerResult>>

    suspend fun getMockTestTimes(viewAs: String): Response<QuavavexResponse<List<MockTestTimes>>>
}
