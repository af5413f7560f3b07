/*
 * Builds the tips card from the display user: each non-null user yields a title and the same three
 * localised points, and the card hides when the user has an active plan. The use case is its own
 * coroutine scope, and the state flow stays shared in that scope until onCleared cancels it.
 */
package com.quavavex.feature.home.bullet

import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.collections.immutable.persistentListOf

/**
 * Tips for a student without a plan on getting the most out of the app; hidden once the student
 * has an active plan.
 */
class BulletHomeCardUiStateUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceManager: ResourceManager,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * SupervisorJob keeps a failing child from cancelling the scope, so only onCleared ends it.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * The state is lazy, so the eager sharing coroutine starts on first access and then keeps
     * collecting whether or not anyone observes.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // Null users are dropped, so until the first user arrives the card stays in its hidden,
        // loading initial state.
        userSessionManager.displayUserFlow.filterNotNull().map { user ->
            BulletHomeCardUiState(
                title = resourceManager.getString(R.string.home_bullet_card_title),
                points = persistentListOf(
                    resourceManager.getString(R.string.home_bullet_card_point_tutors),
                    resourceManager.getString(R.string.home_bullet_card_point_schedule),
                    resourceManager.getString(R.string.home_bullet_card_point_practice),
                ),
                hideCard = user.hasActivePlan(),
            )
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = BulletHomeCardUiState(hideCard = true, isLoading = true),
        )
    }

    /**
     * There is nothing to reload, because the card follows displayUserFlow alone.
     */
    override suspend fun refresh() = Unit

    override fun onCleared() {
        cancel()
    }
}
