/*
 * Merges the IELTS and promo upsell use cases into one home card state: the IELTS state is shown
 * while it is not hidden, otherwise the promo state is shown. The merged flow is shared as a
 * StateFlow in this class's own coroutine scope, and refreshing triggers both sources in turn.
 */
package com.quavavex.feature.home.upsellmanager

import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionUiStateUseCase
import com.quavavex.feature.home.promo.PromoUpsellSectionUiState
import com.quavavex.feature.home.promo.PromoUpsellSectionUiStateUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import kotlin.coroutines.CoroutineContext

class UpsellManagerUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ieltsUpsellSectionUiStateUseCase: IeltsUpsellSectionUiStateUseCase,
    private val promoUpsellSectionUiStateUseCase: PromoUpsellSectionUiStateUseCase,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * Serves as the scope for stateIn below; the SupervisorJob keeps one failing child coroutine
     * from cancelling the others.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * lazy builds the shared StateFlow once on first access and returns that same instance
     * afterwards. combine emits only after both sources have produced a value, then recomputes
     * whenever either one changes.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        ieltsUpsellSectionUiStateUseCase.homeCardUiState
            .combine(promoUpsellSectionUiStateUseCase.homeCardUiState) { ieltsUiState: HomeCardUiState, promoUiState: HomeCardUiState ->
                // Show the IELTS upsell unless it is hidden, otherwise fall back to the promo upsell.
                if (!ieltsUiState.hideCard) ieltsUiState else promoUiState
            }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PromoUpsellSectionUiState(null, isLoading = true, hideCard = true),
            )
    }

    /**
     * The refreshes run one after the other, so if the IELTS refresh throws, the promo refresh
     * does not run.
     */
    override suspend fun refresh() {
        ieltsUpsellSectionUiStateUseCase.refresh()
        promoUpsellSectionUiStateUseCase.refresh()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
