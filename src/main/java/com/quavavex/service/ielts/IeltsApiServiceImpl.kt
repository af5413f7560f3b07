/*
 * Forwards each call unchanged to one of two Retrofit interfaces, adding no retries, caching or
 * error handling; a failed request reaches the caller as a non-successful Response or a thrown
 * exception.
 */
package com.quavavex.service.ielts

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * The practice questions come from the China server (IeltsApi), the mock test times from the main
 * one (IeltsMockApi).
 */
class IeltsApiServiceImpl @Inject constructor(
    private val ieltsApi: IeltsApi,
    private val ieltsMockApi: IeltsMockApi,
) : IeltsApiService {
    override suspend fun getGroups(params: Map<String, Any>): Response<QuavavexResponse<List<QuestionGroup>>> =
        ieltsApi.getGroups(params)

    override suspend fun getQuestions(groupId: String): Response<QuavavexResponse<List<Question>>> =
        ieltsApi.getQuestions(groupId)

    override suspend fun startPreparation(groupId: String): Response<QuavavexResponse<PreparationResult>> =
        ieltsApi.startPreparation(groupId)

    override suspend fun getPrompts(data: Map<String, Any>): Response<QuavavexResponse<AiPromptResult>> =
        ieltsApi.getPrompts(data)

    /**
     * questionId fills the path and data goes out as the JSON body of the star request.
     */
    override suspend fun starAnswer(
        questionId: String,
        data: Map<String, Any>,
    ): Response<QuavavexResponse<AnswerResult>> = ieltsApi.starAnswer(questionId, data)

    /**
     * viewAs is sent as the viewAs query parameter of the mock test times request.
     */
    override suspend fun getMockTestTimes(viewAs: String): Response<QuavavexResponse<List<MockTestTimes>>> =
        ieltsMockApi.getMockTestTimes(viewAs)
}
