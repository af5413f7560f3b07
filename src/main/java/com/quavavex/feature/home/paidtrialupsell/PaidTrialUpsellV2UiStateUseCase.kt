/*
 * Builds the paid-trial upsell card for the home screen. It combines the paid-trial state flow
 * with a force-refreshed student balance and maps each pair to a schedule card, a reschedule card
 * or a hidden card. The result is shared through stateIn, which starts in a loading, hidden state
 * and stays active while it has subscribers. refresh only delegates to the trial-state loader.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.common.R
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PaidTrialUpsellV2UiStateUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val paidTrialStateDataLoader: PaidTrialStateDataLoader,
    private val router: PaidTrialUpsellCardRouter,
    private val studentBalanceManager: StudentBalanceManager,
) : HomeCardUseCase<HomeCardUiState> {
    companion object {
        /**
         * Minutes the balance must cover before a reschedule is offered on the RESCHEDULE_TRIAL
         * path; for example, 29 minutes hides the card and 30 shows it.
         */
        private const val PAID_TRIAL_DURATION_IN_MIN: Int = 30
    }

    /**
     * Because of the SupervisorJob, a failing child does not cancel the scope; stateIn reads this
     * context once, when the lazy value is first built.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Built lazily, so every collector shares one StateFlow per instance.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        paidTrialStateDataLoader.load(false).combine(
            studentBalanceManager.getBalance(CacheOption.FORCE_REFRESH)
        ) { paidTrialState, studentBalance ->
            combineSuccess(paidTrialState, studentBalance) { state, balance ->
                (state to balance).wrapInSuccess()
            }
        }.map { result ->
            when {
                // Branches are checked in order, so NOT_STARTED wins even if the tutor also
                // canceled; a non-success result from either source falls through to the hidden
                // card.
                result is Result.Success && result.data.first.paidTrialStep == PaidTrialStep.NOT_STARTED -> {
                    getScheduleState(result.data.first)
                }

                // A tutor cancellation offers a reschedule whatever the balance is.
                result is Result.Success && result.data.first.isTutorCanceled -> {
                    getRescheduleState(result.data.first.lessonId)
                }

                // A reschedule step with a balance of 45 minutes shows the card, because 45 >= 30.
                result is Result.Success && result.data.first.paidTrialStep == PaidTrialStep.RESCHEDULE_TRIAL && result.data.second.allMinutes >= PAID_TRIAL_DURATION_IN_MIN -> {
                    getRescheduleState(result.data.first.lessonId)
                }

                else -> {
                    hiddenState()
                }
            }
        }.flowOn(dispatcherProvider.default()).stateIn(
            scope = this,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PaidTrialUpsellV2UiState(
                isLoading = true,
                hideCard = true,
            )
        )
    }

    /**
     * The card can still be hidden here when showPaidTrial is false.
     */
    private fun getScheduleState(paidTrialState: PaidTrialState) = PaidTrialUpsellV2UiState(
        headline = resourceManager.getString(
            R.string.paid_trial_for_x_headline,
            paidTrialState.price
        ),
        bulletPoints = points(),
        buttonText = resourceManager.getString(R.string.schedule_now),
        onButtonClick = {
            router.goToTrialTypeSelect(false, null)
        },
        isLoading = false,
        hideCard = paidTrialState.showPaidTrial.not(),
    )

    /**
     * Forwards lessonId to the router, where the schedule state passes null; the card is always
     * shown.
     */
    private fun getRescheduleState(lessonId: String?) = PaidTrialUpsellV2UiState(
        headline = resourceManager.getString(
            R.string.remember_to_scheduled_lessons
        ),
        bulletPoints = points(),
        buttonText = resourceManager.getString(R.string.reschedule),
        onButtonClick = {
            router.goToTrialTypeSelect(false, lessonId)
        },
        isLoading = false,
        hideCard = false,
    )

    private fun hiddenState() = PaidTrialUpsellV2UiState(
        isLoading = false,
        hideCard = true,
    )

    /**
     * Strings are resolved again on each call, so every state gets a fresh list.
     */
    private fun points() = persistentListOf(
        resourceManager.getString(R.string.trial_upsell_bullet_meet_one_on_one),
        resourceManager.getString(R.string.trial_upsell_bullet_get_a_feel),
        resourceManager.getString(R.string.trial_upsell_bullet_build_plan)
    )

    override suspend fun refresh() {
        paidTrialStateDataLoader.refresh()
    }
}
