/*
 * Links a Facebook token to the user and then opens a session, as two chained requests inside one
 * callbackFlow. updateUserFb runs first, and createSession is enqueued with the same token and the
 * platform string only after it succeeds. The flow emits a single SocialUserV3 built from the user
 * and the session, or an ApiError from whichever request failed.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SocialUserV3
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpdateFacebookOAuthUseCase(private val environment: Environment) {
  operator fun invoke(fbToken: String): Flow<Result<SocialUserV3>> = callbackFlow {
    val data = QuavavexClient.FBLoginData(fbToken, environment.platform)
    QuavavexClient.get().updateUserFb(data)
      .enqueue(
        QuavavexClient.callback<User>()
          .failure { code, error ->
            // Prefer the server error code, fall back to the error message
            val errorCode = error?.errorCode ?: error?.message
            // Only the second ErrorResponse field is set; when both errorCode and message are
            // null, the ApiError carries a null response.
            val response = errorCode?.let { ErrorResponse(null, it, null, null, null) }
            trySend(Result.ApiError(code, response))
            false
          }
          .success { user ->
            QuavavexClient.get().createSession(
              mapOf(
                "fbToken" to fbToken,
                "app" to environment.platform.toString()
              )).enqueue(QuavavexClient.callback<Session>()
              .failure { code, error ->
                trySend(Result.ApiError(code, error?.toErrorResponse()))
                false
              }
              .success { session ->
                trySend(Result.Success(SocialUserV3(false, user!!, session!!)))
              }
              .build())
          }
          .build())
    // Keeps the flow open across both asynchronous requests; it ends only when the collector
    // cancels.
    awaitClose()
  }
}
