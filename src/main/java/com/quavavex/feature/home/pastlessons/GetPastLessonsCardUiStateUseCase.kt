/*
 * Turns the signed-in user's recent past lessons into the home card's UI state. The user id flow
 * feeds a lessons query for that id. Each result is mapped to a card state, and the flow is held
 * as a hot state flow in this object's own scope. The last id seen is stored so that refresh can
 * query again, and onCleared ends the scope.
 */
package com.quavavex.feature.home.pastlessons

import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class GetPastLessonsCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    val getLastPastLessonsV2UseCase: GetLastPastLessonsV2UseCase,
    private val router: PastLessonsCardRouter
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * Written on each id the flow emits and read by refresh. While it is still null, refresh
     * returns without doing anything.
     */
    private var userId: String? = null

    /**
     * Scope for the stateIn below. SupervisorJob keeps one failed child from cancelling the other
     * children.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        userSessionManager.displayUserIdFlow()
            .transformLatest { userId ->
                this@GetPastLessonsCardUiStateUseCase.userId = userId
                // transformLatest cancels the previous user's lessons collection whenever a new id
                // arrives.
                emitAll(
                    getLastPastLessonsV2UseCase.invoke(
                        userId = userId,
                        limit = LESSONS_LIMIT
                    )
                )
            }
            .map { response ->
                if (response is Result.Success) {
                    // With four lessons, the first three are shown and showOverflow is true. With
                    // three lessons, showOverflow is false. With no lessons, the card is hidden.
                    PastLessonsCardUiState(
                        hideCard = response.data.isEmpty(),
                        isLoading = false,
                        lessons = response.data.take(LESSONS_LIST_SHOWN_LIMIT).toImmutableList(),
                        showOverflow = response.data.size > LESSONS_LIST_SHOWN_LIMIT,
                        onSeeAllHistoryClick = router.onSeeAllHistoryClick,
                        onLessonHistoryClick = router.onLessonHistoryClick,
                    )
                } else {
                    // Any result other than Success hides the card and shows no lessons.
                    PastLessonsCardUiState(
                        hideCard = true,
                        isLoading = false,
                    )
                }
            }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = PastLessonsCardUiState(
                    hideCard = true,
                    isLoading = true,
                )
            )
    }

    override suspend fun refresh() {
        val userId = userId ?: return
        getLastPastLessonsV2UseCase.invoke(userId = userId)
    }

    override fun onCleared() {
        // Cancels this scope, which stops the shared collection, so the state stops updating.
        cancel()
    }

    private companion object {
        // One more than shown, so a truncated list can be detected.
        const val LESSONS_LIMIT = 4
        const val LESSONS_LIST_SHOWN_LIMIT = 3
    }
}
