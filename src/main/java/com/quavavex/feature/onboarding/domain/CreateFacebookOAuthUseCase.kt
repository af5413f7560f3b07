/*
 * Chains two server calls inside a callbackFlow. The user-creation request carries the token and
 * platform. Only its success sends the session request, keyed by fbToken and the platform's
 * string. A failure at either step sends one ApiError. Success at both sends one SocialUserV3 that
 * pairs the user and the session. awaitClose keeps the flow open until the collector cancels.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.analytics.QuavavexAnalyticsDelegate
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

/**
 * Registers a new user with a Facebook token, then opens a session for that user with the same
 * token.
 */
class CreateFacebookOAuthUseCase(
  private val environment: Environment,
  private val analyticsDelegate: QuavavexAnalyticsDelegate,
) {
  operator fun invoke(fbToken: String): Flow<Result<SocialUserV3>> = callbackFlow {
    val data = QuavavexClient.FBLoginData(fbToken, environment.platform)
    QuavavexClient.get().createUserFb(data)
      .enqueue(
        QuavavexClient.callback<User>()
          .failure { code, error ->
            // Prefer the server error code, fall back to the error message
            val errorCode = error?.errorCode ?: error?.message
            // For example, an error with a null errorCode and a message yields an ErrorResponse
            // holding only that message; a null error sends ApiError with no body.
            trySend(Result.ApiError(code, errorCode?.let { ErrorResponse(null, it, null, null, null) }))
            false
          }
          .success { user ->
            analyticsDelegate.onRegister(user?.userId)
            // The registration is reported before this request, so it counts even when the session
            // call then fails.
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
                trySend(Result.Success(SocialUserV3(true, user!!, session!!)))
              }
              .build())
          }
          .build())
    // callbackFlow requires awaitClose. The block returns as soon as the calls are queued, and
    // without awaitClose its end would throw IllegalStateException.
    awaitClose()
  }
}
