/*
 * Records the analytics platform's distinct id as the unique id of the given user through the user
 * repository, after a three-second wait, and returns the repository's result.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.user.PosthogUserUniqueId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PostHogUserUniqueIdAction @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val analyticsPlatform: AnalyticsPlatform,
) : Action<String, Result<PosthogUserUniqueId?>> {

    override suspend fun execute(params: String): Result<PosthogUserUniqueId?> {
        // Runs in the application scope's context, so it uses that scope's dispatcher and job
        // rather than the caller's.
        return withContext(applicationScope.coroutineContext) {
            // Read before the delay, so the id sent is the one current when execute was called.
            val posthogId = analyticsPlatform.distinctId
            delay(3000)
            userRepository.posthogUserUniqueIds(
                userId = params,
                uniqueId = posthogId,
            )
        }
    }
}
