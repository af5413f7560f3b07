/*
 * Lets a StarAiAnswerUseCase be called like a function to send an answer for a question through
 * ieltsRepository.starAnswer.
 */
package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.service.ielts.AnswerResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

suspend operator fun StarAiAnswerUseCase.invoke(
    questionId: String,
    answer: String,
): Flow<Result<AnswerResult>> = coroutineScope {
    // The repository gets the answer text as a one-entry map under the key "answer".
    val body = mapOf("answer" to answer)
    ieltsRepository.starAnswer(questionId, body)
}
