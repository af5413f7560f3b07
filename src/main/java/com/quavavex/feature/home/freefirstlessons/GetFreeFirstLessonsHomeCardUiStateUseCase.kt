/*
 * Follows the display user id, reads that user's free first lessons info from the repository, and
 * turns each result into card state shared eagerly in this use case's own scope. The last seen
 * user id is kept so that refresh can ask the repository to reload for that user.
 */
package com.quavavex.feature.home.freefirstlessons

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRepository
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.domain.BonusLessonsDomainModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Shows a subscriber's free first lessons while some are left; hidden for students who can't have
 * them, once they are used up, and when they can't be loaded.
 */
class GetFreeFirstLessonsHomeCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: FreeFirstLessonsHomeCardRouter,
    private val userSessionManager: UserSessionManager,
    private val freeFirstLessonsInfoRepository: FreeFirstLessonsInfoRepository,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * This stays null until the first id arrives, so refresh before then does nothing.
     */
    private var userId: String? = null

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        userSessionManager.displayUserIdFlow()
            .transformLatest { userId ->
                this@GetFreeFirstLessonsHomeCardUiStateUseCase.userId = userId
                // Cached data is allowed, and transformLatest drops the previous user's stream
                // when the id changes.
                emitAll(freeFirstLessonsInfoRepository.get(userId, CacheOption.USE_CACHE))
            }
            .map { result ->
                val data = if (result is Result.Success) BonusLessonsDomainModel(result.data) else null
                // A missing remaining count is treated as zero lessons left.
                val remaining = data?.remainingLessons ?: 0
                // A failure, ineligibility, or zero or fewer lessons left all hide the card; for
                // example, an eligible student with 2 left and no max sees 2 of 2.
                if (data == null || !data.eligiblity || remaining <= 0) {
                    // The card is hidden but no longer loading, unlike the initial value.
                    FreeFirstLessonsHomeCardUiState(hideCard = true)
                } else {
                    // The click hands the whole domain model, including its schedule path, to the
                    // router.
                    FreeFirstLessonsHomeCardUiState(
                        remainingLessons = remaining,
                        maxLessons = data.maxLessons ?: remaining,
                        onClick = { router.onBonusLessonsUpsellClicked(data) },
                    )
                }
            }
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = FreeFirstLessonsHomeCardUiState(hideCard = true, isLoading = true),
            )
    }

    override suspend fun refresh() {
        userId?.let(freeFirstLessonsInfoRepository::refreshForUser)
    }

    override fun onCleared() {
        cancel()
    }
}
