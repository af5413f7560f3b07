/*
 * Server calls for IELTS practice: question groups by a parameter map, the questions of a group,
 * starting preparation for a group, AI prompts, answering a question, and mock-test times. Each
 * call returns its outcome as a Result.
 */
package com.quavavex.data.ielts

import com.quavavex.data.core.Result
import com.quavavex.service.ielts.AiPromptResult
import com.quavavex.service.ielts.AnswerResult
import com.quavavex.service.ielts.MockTestTimes
import com.quavavex.service.ielts.PreparationResult
import com.quavavex.service.ielts.Question
import com.quavavex.service.ielts.QuestionGroup

abstract class IeltsRemoteDataSource {
    abstract suspend fun getGroups(params: Map<String, Any>): Result<List<QuestionGroup>>

    abstract suspend fun getQuestions(groupId: String): Result<List<Question>>

    abstract suspend fun startPreparation(groupId: String): Result<PreparationResult>

    abstract suspend fun getPrompts(data: Map<String, Any>): Result<AiPromptResult>

    abstract suspend fun starAnswer(questionId: String, data: Map<String, Any>): Result<AnswerResult>

    abstract suspend fun getMockTestTimes(): Result<List<MockTestTimes>>
}
