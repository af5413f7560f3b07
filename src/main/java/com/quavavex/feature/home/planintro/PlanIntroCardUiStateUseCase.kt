/*
 * Builds the home-screen card that introduces private and group lesson plans, and shows it only
 * when the signed-in display user is a new subscriber. The session's display-user flow is reduced
 * to that new-subscriber flag, turned into a filled card or a hidden one, and shared as a
 * StateFlow in this class's own scope. The card's schedule actions hand navigation to the router.
 */
package com.quavavex.feature.home.planintro

import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class PlanIntroCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val router: PlanIntroCardRouter,
    private val resourceManager: ResourceManager,
) : HomeCardUseCase<HomeCardUiState>, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Built lazily, so the chain and its sharing are set up once, on first access. Until the first
     * flag arrives, collectors see a hidden card with isLoading true. WhileSubscribed runs the
     * upstream only while someone collects.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // A null display user emits nothing, so the card keeps its previous state.
        // distinctUntilChanged stops the card from being rebuilt when the same flag repeats.
        userSessionManager
            .displayUserFlow
            .mapNotNull { it?.isNewSub }
            .distinctUntilChanged()
            .map { isNewSub ->
                if (isNewSub) getUiState() else PlanIntroCardUiState(hideCard = true, isLoading = false)
            }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                this,
                SharingStarted.WhileSubscribed(),
                PlanIntroCardUiState(
                    hideCard = true,
                    isLoading = true,
                )
            )
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Does nothing, so the card changes only when the session flow emits.
     */
    override suspend fun refresh() {}

    /**
     * Each text is looked up from resources every time the flag turns true. The click lambdas read
     * the router's actions only when a tap happens.
     */
    private fun getUiState(): PlanIntroCardUiState {
        return PlanIntroCardUiState(
            title = getString(R.string.ways_to_learn_section_title),
            privatePlanTitle = getString(R.string.private_lessons),
            privatePlanPoints = persistentListOf(
                getString(R.string.plan_intro_card_private_lesson_point_1),
                getString(R.string.plan_intro_card_private_lesson_point_2),
                getString(R.string.plan_intro_card_private_lesson_point_3),
                getString(R.string.plan_intro_card_private_lesson_point_4),
            ),
            groupPlanTitle = getString(R.string.group_lessons),
            groupPlanPoints = persistentListOf(
                getString(R.string.plan_intro_card_group_lesson_point_1),
                getString(R.string.plan_intro_card_group_lesson_point_2),
                getString(R.string.plan_intro_card_group_lesson_point_3),
                getString(R.string.plan_intro_card_group_lesson_point_4),
            ),
            schedule = getString(R.string.schedule),
            modalTitle = getString(R.string.subscribe_card_modal_title),
            buttonText = getString(R.string.subscribe_card_modal_title),
            modalContent = getString(R.string.subscribe_card_modal_content),
            onSchedulePrivateLessonClick = { router.goToSchedule.invoke() },
            onScheduleGroupLessonClick = { router.goToGroupSchedule.invoke() },
            isLoading = false,
            hideCard = false,
        )
    }

    /**
     * Resolves a resource id through the injected resource manager.
     */
    fun getString(stringRes: Int): String {
        return resourceManager.getString(stringRes)
    }
}
