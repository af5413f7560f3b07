/*
 * Produces the home-screen state for an IELTS upsell card. The signed-in user id drives an
 * eligibility check. When the user is eligible, the user's discount and dashboard-upsell event
 * record are combined into a visible or dismissed card; otherwise the card stays hidden. Nested
 * transformLatest calls cancel the inner work whenever the user or eligibility changes. The result
 * is shared through stateIn in this use case's own scope, starting as a hidden loading state.
 */
package com.quavavex.feature.home.ieltsupsell

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.data.usereventrecord.UserEventRecordRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.user.ShowIeltsUpsellsUseCase
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.usereventrecord.UserEventRecord
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class IeltsUpsellSectionUiStateUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val userEventRecordRepository: UserEventRecordRepository,
    private val userRepository: UserRepository,
    private val ieltsUpsellsUseCase: ShowIeltsUpsellsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: IeltsUpsellSectionResources,
    private val dismissIeltsUpsellAction: DismissIeltsUpsellAction,
    private val learnMoreIeltsUpsellAction: LearnMoreIeltsUpsellAction,
    private val ieltsPromoTermsAction: IeltsPromoTermsAction,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * The SupervisorJob keeps one failing child, such as a dismiss launch, from cancelling the
     * shared state coroutine.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() +
                dispatcherProvider.default()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // WhileSubscribed() with no timeout stops this whole chain as soon as the last collector
        // leaves and restarts it on the next subscription; the last value stays cached.
        userSessionManager.displayUserIdFlow()
            .transformLatest { userId ->
                emitAll(
                    ieltsUpsellsUseCase.load(forceRefresh = false)
                        .map { (it as? Result.Success)?.data == true }
                        .distinctUntilChanged()
                        .transformLatest { eligible ->
                            emitAll(
                                if (eligible) {
                                    combine(
                                        userRepository.getIeltsDiscount(userId, CacheOption.USE_CACHE),
                                        userEventRecordRepository.getOrCreate(
                                            userId,
                                            UserEventRecord.UserEventName.MKT1674_IELTS_DASHBOARD_UPSELL,
                                            CacheOption.USE_CACHE
                                        ),
                                    ) { ieltsDiscountState, ieltsUpsellRecordState ->
                                        val ieltsDiscount = (ieltsDiscountState as? Result.Success)?.data
                                        // Loading or error results become null here. A null record
                                        // hides the card in toUiState, and a null discount drops
                                        // the tag.
                                        val ieltsUpsellRecord = (ieltsUpsellRecordState as? Result.Success)?.data
                                        // combine emits only after both repository flows have
                                        // produced a value, then rebuilds the state on every later
                                        // emission from either one.
                                        toUiState(ieltsUpsellRecord, ieltsDiscount?.discount)
                                    }
                                } else {
                                    // Not eligible: keep the section hidden.
                                    flow {
                                        // Anything other than Success(true) counts as ineligible,
                                        // including loading and failure. distinctUntilChanged
                                        // stops repeated values from restarting the inner flow.
                                        emit(
                                            IeltsUpsellSectionUiState(
                                                isLoading = false,
                                                hideCard = true,
                                            )
                                        )
                                    }
                                }
                            )
                        }
                )
            }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                initialValue = IeltsUpsellSectionUiState(
                    isLoading = true,
                    hideCard = true,
                ),
                started = SharingStarted.WhileSubscribed(),
                scope = this,
            )
    }

    /**
     * Only eligibility is reloaded here. The discount and event-record flows are not re-queried by
     * this call.
     */
    override suspend fun refresh() {
        ieltsUpsellsUseCase.refresh()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The card is shown only when an event record exists with dismissed false, because a missing
     * record defaults hideCard to true.
     */
    private fun toUiState(
        ieltsUpsellRecord: UserEventRecord?,
        discountRate: Double?,
    ) = IeltsUpsellSectionUiState(
        isLoading = false,
        hideCard = ieltsUpsellRecord?.dismissed ?: true,
        headline = resources.headline,
        discountTagText = discountRate?.let {
            // BigDecimal.valueOf goes through the decimal string, so 0.29 becomes 29. Plain 0.29 *
            // 100 gives 28.999999999999996, which toInt would cut to 28. Extra fractional digits
            // are still truncated, so 0.125 becomes 12.
            val discountPercent = BigDecimal.valueOf(discountRate).movePointRight(2).toInt()
            resources.getDiscountTagText(discountPercent)
        },
        description = resources.description,
        onLearnMoreClick = {
            learnMoreIeltsUpsellAction.execute()
        },
        onTermsAndConditionsClick = { ieltsPromoTermsAction.execute() },
        onDismiss = {
            ieltsUpsellRecord?.let {
                // The dismissal runs in this use case's scope, so it is not tied to the click
                // handler. If no record is loaded, the click does nothing.
                launch {
                    dismissIeltsUpsellAction.execute(it)
                }
            }
        },
    )
}
