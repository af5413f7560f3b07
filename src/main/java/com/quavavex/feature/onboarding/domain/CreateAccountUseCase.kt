package com.quavavex.feature.onboarding.domain

import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.data.core.Result
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Creates an account with email and password: a parent on the Kids platform, an English student
 * otherwise. The registration is reported to analytics on the application scope, so it is not lost
 * when the screen goes away.
 */
class CreateAccountUseCase(
  private val environment: Environment,
  private val applicationScope: CoroutineScope,
  private val analyticsDelegate: QuavavexAnalyticsDelegate,
) {
  operator fun invoke(email: String, password: String, captchaToken: String?): Flow<Result<User>> = callbackFlow {
    val accountTypes = if (environment.platform == Platform.Kids) listOf("parent") else listOf("student-en")
    QuavavexClient.get().createUser(
      QuavavexClient.CreateAccountData(email, password, captchaToken, accountTypes)
    ).enqueue(QuavavexClient.callback<User>()
      .failure { code, error -> trySend(Result.ApiError(code, error?.toErrorResponse())); false }
      .success { user ->
        applicationScope.launch { analyticsDelegate.onRegister(user?.userId) }
        trySend(Result.Success(user!!))
      }
      .build()
    )
    awaitClose()
  }
}
