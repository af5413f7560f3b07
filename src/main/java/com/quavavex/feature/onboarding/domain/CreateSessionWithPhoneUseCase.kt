/*
 * Wraps the callback-based phone login request in a Flow. The createSession call is enqueued with
 * the phone number, code, captcha token and platform, and its callback sends Result.Success with
 * the Session, or Result.ApiError with the code and converted error, which is null when there is
 * no error.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Session
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CreateSessionWithPhoneUseCase(val environment: Environment) {
  operator fun invoke(phoneNumber: String, verificationCode: String, captchaToken: String): Flow<Result<Session>> {
    return callbackFlow {
      QuavavexClient.get().createSession(
        QuavavexClient.LoginPhoneData(
          phoneNumber,
          verificationCode,
          captchaToken,
          environment.platform
        )
      ).enqueue(QuavavexClient.callback<Session>()
        .failure { code, error -> trySend(Result.ApiError(code, error?.let { error.toErrorResponse() })); false }
        .success { session -> trySend(Result.Success(session)) }
        .build()
      )
      // Suspends until the collector cancels, so the callback can still send later; returning from
      // the block without this would make callbackFlow fail, and the flow never completes on its
      // own.
      awaitClose()
    }
  }
}
