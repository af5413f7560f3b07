/*
 * Creates a placement quiz for the user currently held by the session manager, running on the
 * default dispatcher and returning an error result when no user id is available.
 */
package com.quavavex.domain.placementquiz

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.PlacementQuiz
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CreatePlacementQuizAction @Inject constructor(
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
) : Action<Unit, Result<PlacementQuiz>> {

    override suspend fun execute(params: Unit): Result<PlacementQuiz> = withContext(dispatcherProvider.default()) {
        // Reads only the current snapshot of the flow; when no display user is set this is null
        // and execution takes the error branch.
        val userId = userSessionManager.displayUserFlow.value?.userId
        if (userId != null) {
            userRepository.createPlacementQuiz(userId)
        } else {
            logAndGetIllegalStateError("userId is expected but was null")
        }
    }

    /**
     * Convenience overload so callers need not pass Unit.
     */
    suspend fun execute(): Result<PlacementQuiz> = execute(Unit)
}
