/*
 * Wraps each IeltsRemoteDataSource call one to one in a flow. Nothing is cached, combined or
 * retried, so every emission is exactly what the remote source returned.
 */
package com.quavavex.data.ielts

import com.quavavex.data.core.Result
import com.quavavex.service.ielts.AiPromptResult
import com.quavavex.service.ielts.AnswerResult
import com.quavavex.service.ielts.MockTestTimes
import com.quavavex.service.ielts.PreparationResult
import com.quavavex.service.ielts.Question
import com.quavavex.service.ielts.QuestionGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cold flows: each collection asks the server once and emits its one Result. */
class IeltsRepository @Inject constructor(
    private val remoteDataSource: IeltsRemoteDataSource,
) {
    /**
     * The source reads params when the flow is collected, not when getGroups is called, so changes
     * made to a mutable map before collection are seen.
     */
    fun getGroups(params: Map<String, Any>): Flow<Result<List<QuestionGroup>>> = flow {
        emit(remoteDataSource.getGroups(params))
    }

    fun getQuestions(groupId: String): Flow<Result<List<Question>>> = flow {
        emit(remoteDataSource.getQuestions(groupId))
    }

    /**
     * Collecting this flow twice calls startPreparation on the source twice.
     */
    fun startPreparation(groupId: String): Flow<Result<PreparationResult>> = flow {
        emit(remoteDataSource.startPreparation(groupId))
    }

    fun getPrompts(data: Map<String, Any>): Flow<Result<AiPromptResult>> = flow {
        emit(remoteDataSource.getPrompts(data))
    }

    /**
     * Each collection sends the answer data for questionId again.
     */
    fun starAnswer(questionId: String, data: Map<String, Any>): Flow<Result<AnswerResult>> = flow {
        emit(remoteDataSource.starAnswer(questionId, data))
    }

    fun getMockTestTimes(): Flow<Result<List<MockTestTimes>>> = flow {
        emit(remoteDataSource.getMockTestTimes())
    }
}
