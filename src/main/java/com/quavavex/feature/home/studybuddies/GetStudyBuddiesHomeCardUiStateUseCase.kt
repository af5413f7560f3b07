/*
 * Turns the study-buddies loader's result stream into a StateFlow of home-card UI state, collected
 * in a scope this use case owns. The flow is built on first read and collects at once on the
 * default dispatcher until onCleared cancels the scope, while refresh asks the loader to reload.
 */
package com.quavavex.feature.home.studybuddies

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentDataLoader
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GetStudyBuddiesHomeCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val studyBuddiesCardContentDataLoader: StudyBuddiesCardContentDataLoader,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, and the class itself
     * is the scope passed to stateIn below.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    override val homeCardUiState: StateFlow<StudyBuddiesHomeCardUiState> by lazy {
        // Eagerly starts collecting as soon as the lazy value is first read, and the loading
        // initial value shows until the first mapped result arrives.
        studyBuddiesCardContentDataLoader.load(
            forceRefresh = true,
        ).map { result ->
            if (result is Result.Success) {
                result.data.let {
                    // The card hides when the buddy list is empty, and all three click handlers
                    // reuse the same see-more callback.
                    StudyBuddiesHomeCardUiState(
                        hideCard = it.studyBuddyItems.isEmpty(),
                        contentState = it,
                        onRecentlyMetClick = it.onSeeMoreClick,
                        onStudyBuddiesClick = it.onSeeMoreClick,
                        onInvitationsClick = it.onSeeMoreClick,
                        isLoading = false,
                    )
                }
            } else {
                // Any result other than Success hides the card with no content.
                StudyBuddiesHomeCardUiState(
                    hideCard = true,
                    isLoading = false,
                )
            }
        }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = StudyBuddiesHomeCardUiState(hideCard = false, isLoading = true),
            )
    }

    override suspend fun refresh() {
        studyBuddiesCardContentDataLoader.refresh()
    }

    override fun onCleared() {
        // Cancels this scope, which ends the eager stateIn collection.
        cancel()
    }
}
