/*
 * Posts the chosen option id and the message as one request body, in a coroutine on the
 * application scope with the IO dispatcher, and only logs the result.
 */
package com.quavavex.feature.apprating.usecase

import com.quavavex.data.userfeedback.UserFeedbackRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends the option the user picked and their message. It runs in the application scope, so the
 * dialog can close at once.
 */
class SendUserFeedbackUseCase @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val userFeedbackRepository: UserFeedbackRepository,
) {
    operator fun invoke(feedbackOptionId: String, feedbackMessage: String) {
        // Returns at once, so the caller never learns whether the post succeeded or failed.
        applicationScope.launch(dispatcherProvider.io()) {
            // Both values go into the same body, and an empty message is still sent.
            val body = apiRequestBuilder.beginRequest()
                .put("feedbackOptionId", feedbackOptionId)
                .put("feedbackMessage", feedbackMessage)
                .build()
            val result = userFeedbackRepository.post(body)
            // The result is only logged, and nothing retries a failure.
            Timber.d("send user feedback: $result")
        }
    }
}
