package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Session
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Logs in with email and password. Emits a single Success with the session or an ApiError with
 * the code and the mapped body.
 */
class CreateSessionUseCase(val environment: Environment) {
  operator fun invoke(email: String, password: String, captchaToken: String?): Flow<Result<Session>> {
    return callbackFlow {
      QuavavexClient.get().createSession(
        QuavavexClient.LoginData(email, password, captchaToken, environment.platform)
      ).enqueue(QuavavexClient.callback<Session>()
        .failure { code, error -> trySend(Result.ApiError(code, error?.toErrorResponse())); false }
        .success { session -> trySend(Result.Success(session)) }
        .build()
      )
      awaitClose()
    }
  }
}
