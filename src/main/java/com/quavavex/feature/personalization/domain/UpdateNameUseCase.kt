/*
 * Wraps a callback-based user patch in a coroutine and returns its outcome as a Result.
 */
package com.quavavex.feature.personalization.domain

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.user.toErrorResponse
import com.quavavex.legacycommon.QuavavexClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sets the name the student goes by, then drops the cached copy of the user so that the next read
 * has the new name.
 */
class UpdateNameUseCase(
    private val userRepository: UserRepository,
) {
    suspend fun execute(userId: String, name: String): Result<Unit> {
        val ops = QuavavexClient.PatchOps.Builder()
            .set("displayName", name)
            .build()
        // Suspends until one callback fires. The isActive checks keep a cancelled or already
        // resumed continuation from being resumed again.
        val result = suspendCancellableCoroutine<Result<Unit>> { continuation ->
            QuavavexClient.get().patchUser(userId, ops).enqueue(
                QuavavexClient.callback<QuavavexClient.UserPatchResponse>()
                    .success { if (continuation.isActive) continuation.resume(Result.Success(Unit)) }
                    .failure { code, error ->
                        if (continuation.isActive) continuation.resume(Result.ApiError(code, error?.toErrorResponse()))
                        false
                    }
                    .build()
            )
        }
        // An ApiError skips the refresh and is returned as is. It carries the code and the
        // converted error, or null when the error is null.
        if (result is Result.Success) {
            userRepository.refresh(userId)
        }
        return result
    }
}
