/*
 * Sends a question id and the student's text to the repository's prompt call on the IO dispatcher
 * and returns the first result emitted.
 */
package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.ielts.AiPromptResult
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Asks the server's AI for an answer to a question, written from the student's prompt (their ideas). */
class GetAiPromptUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ieltsRepository: IeltsRepository,
    private val userSessionManager: UserSessionManager,
) {

    suspend operator fun invoke(questionId: String, prompt: String): Result<AiPromptResult> =
        withContext(dispatcherProvider.io()) {
            // userId is added only when a user is signed in; otherwise the body holds just
            // questionId and prompt.
            val data = buildMap<String, Any> {
                put("questionId", questionId)
                put("prompt", prompt)
                userSessionManager.authUser?.userId?.let { put("userId", it) }
            }
            // first() suspends until the flow emits and throws if it completes without emitting.
            ieltsRepository.getPrompts(data).first()
        }
}
