/*
 * Streams the display user's onboarding answers as a Result and restarts for each new display user
 * id. For each id, loadNuxOnboarding emits into this flow's collector, given the id and
 * forceRefresh. refresh asks the repository to refresh the current response for the stored userId.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The display user's answers to the onboarding questions (their goals and topics).
 */
class NuxOnboardingDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) : DataLoader<Unit, Result<NuxOnboardingResponse>> {
    /**
     * Read by refresh, which does nothing while this is null. It is internal, so code in the same
     * module can set it.
     */
    internal var userId: String? = null

    /**
     * transformLatest cancels the loading for a previous id when a new id arrives. The collector
     * is typed as Any? and the whole flow is then cast back, so the element type depends on what
     * loadNuxOnboarding emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<NuxOnboardingResponse>> =
        userSessionManager.displayUserIdFlow().transformLatest<String, Any?> { userId ->
            loadNuxOnboarding(this, userId, forceRefresh)
        } as Flow<Result<NuxOnboardingResponse>>

    override fun refresh() {
        userId?.let(nuxOnboardingResponseRepository::refreshCurrent)
    }
}
