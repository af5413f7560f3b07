/*
 * Requests a password reset for an email, with a captcha token that may be null, and exposes the
 * single callback outcome as a Flow of Result<Unit>. The Empty response body is ignored, so
 * success carries only Unit.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.ForgotPasswordData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ForgotPasswordUseCase(val environment: Environment) {
  operator fun invoke(email: String, captchaToken: String?): Flow<Result<Unit>> {
    return callbackFlow {
      QuavavexClient.get().forgotPassword(
        ForgotPasswordData(
          email,
          captchaToken
        )
      ).enqueue((QuavavexClient.callback<QuavavexClient.Empty>().failure { code, error ->
        trySend(Result.ApiError(code, error?.let { error.toErrorResponse() }))
        false
      }).success { _ ->
        trySend(Result.Success(Unit))
      }
        .build())
      // Holds the flow open for the asynchronous callback; it does not complete after sending,
      // only when the collector cancels.
      awaitClose()
    }
  }
}
