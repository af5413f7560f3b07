/*
 * Saves a curriculum category for the current display user on the default dispatcher, and returns
 * an error Result when no user is present.
 */
package com.quavavex.domain.curriculum

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SetCurriculumCategoryAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: CurriculumCategoryRepository
) : Action<String, Result<Unit>> {
    override suspend fun execute(params: String): Result<Unit> {
        return withContext(dispatcherProvider.default()) {
            // Reads the user's current value once, so a sign-in after this point is not waited
            // for.
            val user = userSessionManager.displayUserFlow.value
            if (user == null) {
                Result.IllegalStateError(Exception("User not found"))
            } else {
                // The repository call returns Unit, which is wrapped into a success Result.
                repository.setCurriculumCategory(user.userId, params).wrapInSuccess()
            }
        }
    }
}
