/*
 * Supplies a home card state that never changes: a single daily activity card whose click runs the
 * router's AI interstitial action.
 */
package com.quavavex.feature.home.dailyactivity

import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.CoroutineContext

class GetDailyActivityCardUiStateUseCase @Inject constructor(
    router: DailyActivityRouter
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * The getter creates a new SupervisorJob on each read, so no job is shared between reads.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    override val homeCardUiState: Flow<HomeCardUiState> =
        flowOf(
            DailyActivityCardUiState(
                onClick = router.onStartAiInterstitial,
            ),
        )

    /**
     * There is nothing to reload, because the flow emits one fixed value.
     */
    override suspend fun refresh() = Unit
}
