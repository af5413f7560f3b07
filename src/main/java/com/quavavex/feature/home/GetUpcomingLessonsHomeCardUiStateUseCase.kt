/*
 * Builds the home screen's upcoming lessons card state by combining the bonus lessons result, the
 * upcoming lessons UI state and the non-null display user, and rebuilds the card whenever any of
 * them emits. Bonus lesson progress appears only for eligible users who have claimed some, but not
 * all, of their lessons. Construction starts a background collector that asks the bonus loader to
 * refresh whenever the upcoming lesson count changes while the user is eligible. The collector
 * runs in the coroutine context borrowed from the upcoming lessons use case, and refresh reloads
 * both sources.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.home.domain.BonusLessonsDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.legacycommon.model.isNewSubscriber
import com.quavavex.subfeature.lessondetails.LessonRefundEligibility
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase
import com.quavavex.uicomponent.StudentRefundPolicyNoteUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class GetUpcomingLessonsHomeCardUiStateUseCase @Inject constructor(
    private val lessonRefundEligibility: LessonRefundEligibility,
    private val userSessionManager: UserSessionManager,
    @PublishedApi internal val upcomingLessonsUiStateUseCase: GetUpcomingLessonsUiStateUseCase,
    private val bonusLessonsDataLoader: BonusLessonsDataLoader,
    private val router: UpcomingLessonsCardRouter,
    private val environment: Environment,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The collector launched from init runs in this context, so its lifetime follows that of the
     * upcoming lessons use case's context.
     */
    override val coroutineContext: CoroutineContext = upcomingLessonsUiStateUseCase.coroutineContext

    init {
        upcomingLessonsUiStateUseCase.init
        observeForBonusLessonRefresh()
    }

    override fun onCleared() {
        super.onCleared()
    }

    override val homeCardUiState: Flow<HomeCardUiState>
        get() = combine(
            bonusLessonsDataLoader.load(false),
            upcomingLessonsUiStateUseCase.uiState,
            userSessionManager.displayUserFlow.filterNotNull(),
        ) { bonusLessonsResult, uiState, user ->
            val errorLoadingLessons = uiState.scheduledLessons.isEmpty() && uiState.pendingLessons.isEmpty()
            // The cancel-lessons action and the refund policy note share this action, so both open
            // the same help page, which is chosen by distribution.
            val onCanCancelLessonsClick = {
                if (environment.distribution == Distribution.China) {
                    router.onOpenInWebView(null, "https://help.vendor-cn.example/post/40")
                } else {
                    router.onOpenInWebView(null, "https://support.vendor.example/hc/articles/360040252191-Cancel-a-lesson")
                }
            }
            val bonusLessonsUiState = if (bonusLessonsResult is Result.Success) {
                val isEligible = bonusLessonsResult.data.eligiblity
                val max = bonusLessonsResult.data.maxLessons ?: 0
                val remaining = bonusLessonsResult.data.remainingLessons ?: 0

                // Example: max 5 and remaining 2 give claimedLessons 3. Remaining 5 (nothing
                // claimed) or 0 (all claimed) hides the section, and so do missing counts, since
                // they default to 0.
                if (isEligible && max != 0 && remaining != 0 && remaining < max) {
                    UpcomingLessonsHomeCardUiState.BonusLessonsUiState(
                        maxLessons = max,
                        claimedLessons = (max - remaining).coerceAtLeast(0),
                        onClick = {
                            bonusLessonsResult.data.schedulePath?.let {
                                router.onBonusLessonsClick(it)
                            }
                        },
                    )
                } else null
            } else null
            UpcomingLessonsHomeCardUiState(
                lessonsUiState = uiState,
                bonusLessonsUiState = bonusLessonsUiState,
                showViewAllAction = uiState.allLessons.count() > 3,
                errorLoadingLessons = bonusLessonsUiState == null && (errorLoadingLessons || uiState.isError),
                showQuavavex101 = !user.hasActiveIeltsPlan(),
                onShowAllClick = router.onShowAllClick,
                showExpect = showExpect(user),
                onCanCancelLessonsClick = onCanCancelLessonsClick,
                cancelPolicyNote = if (lessonRefundEligibility.isEligible()) {
                    StudentRefundPolicyNoteUiState(
                        onLearnMoreClick = onCanCancelLessonsClick,
                    )
                } else {
                    null
                },
            )
        }

    /**
     * While the user is eligible for bonus lessons, refreshes the bonus lessons whenever
     * the total number of upcoming lessons changes.
     */
    private fun observeForBonusLessonRefresh() = bonusLessonsDataLoader.load(true)
        .flatMapLatest { bonusLessonsResult ->
            val eligibility = (bonusLessonsResult as? Result.Success)?.data?.eligiblity ?: false
            // Ineligible or failed results map to null, which filterNotNull drops, so no refresh
            // happens until eligibility returns. flatMapLatest drops the previous lessons
            // subscription on each new bonus result, and because distinctUntilChanged sits
            // downstream, resubscribing triggers a refresh only if the count differs. The first
            // count seen does trigger one.
            if (eligibility) {
                upcomingLessonsUiStateUseCase.uiState
            } else {
                flowOf(null)
            }
        }
        .filterNotNull()
        .map { uiState -> uiState.allLessons.count() }
        .distinctUntilChanged()
        .onEach { bonusLessonsDataLoader.refresh() }
        .launchIn(this)

    /**
     * Refreshes the upcoming lessons first, then the bonus lessons.
     */
    override suspend fun refresh() {
        upcomingLessonsUiStateUseCase.refresh(4)
        bonusLessonsDataLoader.refresh()
    }

    /**
     * Hidden for kid profiles, users with an active plan and groups users. Every other user sees
     * it, whether a new subscriber or not.
     */
    private fun showExpect(user: User): Boolean {
        val isKidAdultProfile = user.isKid
        if (isKidAdultProfile) return false
        if (user.hasActivePlan()) return false
        return when {
            user.isGroupsUser() -> false
            user.isNewSubscriber() -> true
            else -> true
        }
    }
}
