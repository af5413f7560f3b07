/*
 * Turns bonus-lessons data from BonusLessonsDataLoader into a home-card UI state and shares it as
 * a StateFlow in this use case's own coroutine scope. The flow starts as a hidden loading card.
 * Any non-success result becomes a hidden card. refresh hands off to the loader, and onCleared
 * cancels the scope that collects the flow.
 */
package com.quavavex.feature.home.bonuslessons

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.domain.BonusLessonsDataLoader
import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCardRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BonusLessonsUpsellUseCase @Inject constructor(
    private val router: FreeFirstLessonsHomeCardRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val bonusLessonsDataLoader: BonusLessonsDataLoader,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * Lazy, so stateIn only runs after coroutineContext below has been initialised.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        bonusLessonsDataLoader.load(false).map { dataResult ->
            when (dataResult) {
                is Result.Success -> {
                    val data = dataResult.data
                    // The card is shown only to eligible users who have not used any bonus lesson yet.
                    val hideCard = !data.eligiblity || data.remainingLessons != data.maxLessons
                    // With eligibility true and maxLessons 3, remainingLessons 2 hides the card,
                    // while remainingLessons 3 shows it.
                    BonusLessonsUpsellUiState(
                        maxLessons = data.maxLessons,
                        onClaimClick = { router.onBonusLessonsUpsellClicked(data) },
                        hideCard = hideCard,
                        isLoading = false,
                    )
                }
                else -> BonusLessonsUpsellUiState(hideCard = true, isLoading = false)
            }
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = BonusLessonsUpsellUiState(hideCard = true, isLoading = true),
        )
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling the whole scope.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    override suspend fun refresh() {
        bonusLessonsDataLoader.refresh()
    }

    override fun onCleared() {
        // This stops the eagerly started collection, and later access gets no new states.
        cancel()
    }
}
