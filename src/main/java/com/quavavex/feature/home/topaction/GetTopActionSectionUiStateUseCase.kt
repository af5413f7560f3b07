/*
 * Builds the home screen's top-action card list from the current user and re-emits it whenever the
 * displayed user changes. Each non-null user is sorted into one of three user types, and each type
 * picks its own set of cards. Private-plan users also get a one-time read of the time-based
 * scheduling experiment, and IELTS users a one-time read of the mock-tests-left loader. Every card
 * carries a click handler that goes through the router, and some handlers log the click first.
 */
package com.quavavex.feature.home.topaction

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.SearchFilterStateHolder
import com.quavavex.domain.core.load
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.LoggingTags
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.syntax.theme.Colors
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Maps the user's current condition (Groups user, IELTS user, and time-based scheduling experiment
 * state) to the home page's top action section UI state.
 */
class GetTopActionSectionUiStateUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val router: TopActionSectionRouter,
    dispatcherProvider: DispatcherProvider,
    userSessionManager: UserSessionManager,
    private val getIeltsMockTestsLeftDataLoader: GetIeltsMockTestsLeftDataLoader,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val loggingManager: LoggingManager,
    private val searchFilterAction: SetSearchFilterAction,
    private val searchFilterStateHolder: SearchFilterStateHolder,
) : HomeCardUseCase<HomeCardUiState>, CoroutineScope {

    /**
     * The getter creates a new SupervisorJob on every access, so each launch from a click handler
     * runs under its own job. That job is not shared with any other launch.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    /**
     * The flow is cold, so each collector starts its own pipeline. Null users are dropped, so
     * nothing is emitted until a user exists. The mapping, including the suspending experiment and
     * loader reads, runs on the default dispatcher because of flowOn.
     */
    override val homeCardUiState: Flow<TopActionSectionUiState> =
        userSessionManager
            .displayUserFlow
            .filterNotNull()
            .map { user ->
                when {
                    // The checks run in order, so a Groups user who also has an active IELTS plan
                    // is treated as a Groups user.
                    user.isGroupsUser() -> UserType.GROUPS_USER
                    // This branch is reached only for users who are not Groups users.
                    user.hasActiveIeltsPlan() -> UserType.IELTS_USER
                    else -> UserType.PRIVATE_PLAN_USER
                }
            }
            .map { userType ->
                TopActionSectionUiState(
                    cardUiStateList = getTopActions(userType),
                )
            }
            .flowOn(dispatcherProvider.default())

    /**
     * Builds the card list for one user type. It suspends only for the private-plan and IELTS
     * branches.
     */
    private suspend fun getTopActions(userType: UserType): ImmutableList<TopActionCardUiState> =
        when (userType) {
            // Groups users get a single card.
            UserType.GROUPS_USER -> getGroupsUserActions()
            // IELTS users get four cards in a fixed order.
            UserType.IELTS_USER -> getIeltsUserActions()
            // The experiment result is read with first() each time a new user is emitted, so a
            // later change to the experiment is only seen on the next user emission.
            UserType.PRIVATE_PLAN_USER -> getPrivatePlanUserActions(
                showTimeBasedScheduling = experimentFactory
                    .create(Experiments.Experiment.TIME_BASED_SCHEDULING)
                    .resultFlow
                    .first()
                    .isEnabled(),
            )
        }

    // Groups users see neither Explore tutors nor Take a lesson now
    private fun getGroupsUserActions(): ImmutableList<TopActionCardUiState> =
        persistentListOf(
            getScheduleALessonCardUiState {
                // This card sends Groups users to Groups scheduling and does not log the click.
                router.navigateToGroupsScheduling()
            },
        )

    /**
     * Starts from a mutable list so an optional card can be inserted before the list is frozen
     * into an immutable one.
     */
    private fun getPrivatePlanUserActions(showTimeBasedScheduling: Boolean): ImmutableList<TopActionCardUiState> =
        mutableListOf(
            getExploreTutorsCardUiState(),
            getTakeALessonNowCardUiState(),
        ).apply {
            // Inserting at index 0 puts the scheduling card in front. When enabled the list is
            // [schedule a lesson, explore tutors, take a lesson now]; when disabled it is just the
            // last two.
            if (showTimeBasedScheduling) add(0, getTimeBasedSchedulingCardUiState())
        }.toImmutableList()

    /**
     * Only the first emission of the loader is used. On Success its data is the count of mock
     * tests left. Any other result passes null, which drops the subtitle but keeps the same four
     * cards.
     */
    private suspend fun getIeltsUserActions(): ImmutableList<TopActionCardUiState> =
        when (val result = getIeltsMockTestsLeftDataLoader.load(true).first()) {
            is Result.Success -> persistentListOf(
                getScheduleLessonsCardUiState(),
                getSetUpAMockTestCardUiState(result.data),
                getReviewTutorFeedbackCardUiState(),
                getPracticeOnYourOwnCardUiState(),
            )
            else -> persistentListOf(
                getScheduleLessonsCardUiState(),
                getSetUpAMockTestCardUiState(null),
                getReviewTutorFeedbackCardUiState(),
                getPracticeOnYourOwnCardUiState(),
            )
        }

    /**
     * The click action is passed in, so the same card look can lead to different destinations.
     */
    private fun getScheduleALessonCardUiState(onClick: () -> Unit): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.schedule_a_lesson),
            subtitle = null,
            iconResId = com.quavavex.uicomponent.R.drawable.ic_nav_schedule,
            iconBackgroundColor = Colors.tan,
            onClick = onClick,
        )

    /**
     * Shares the title with the Groups card but uses a different icon and action. On click it
     * logs, launches the search filter action with the holder's current state, and then navigates
     * right away without waiting for that launch to finish.
     */
    private fun getTimeBasedSchedulingCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.schedule_a_lesson),
            subtitle = null,
            iconResId = com.quavavex.uicomponent.R.drawable.ic_search_tutors,
            iconBackgroundColor = Colors.tan,
            onClick = {
                loggingManager.logOnClick(LoggingTags.SUBBED_ACTIONS_SCHEDULE_A_LESSON, SurfaceTag.HOME)
                launch { searchFilterAction.execute(searchFilterStateHolder.state.value) }
                router.showTutorDiscovery()
            },
        )

    /**
     * Logs the click under the home surface, then opens tutor exploration.
     */
    private fun getExploreTutorsCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.explore_tutors),
            subtitle = null,
            iconResId = com.quavavex.uicomponent.R.drawable.ic_search_tutors,
            iconBackgroundColor = Colors.orange,
            onClick = {
                loggingManager.logOnClick(LoggingTags.SUBBED_ACTIONS_EXPLORE_TUTORS, SurfaceTag.HOME)
                router.navigateToExploreTutors()
            },
        )

    /**
     * Requests an on-demand assigned lesson with isLessonV2 set to true.
     */
    private fun getTakeALessonNowCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.take_a_lesson_now),
            subtitle = null,
            iconResId = com.quavavex.syntax.R.drawable.ic_camera_on,
            iconBackgroundColor = Colors.red,
            onClick = {
                loggingManager.logOnClick(LoggingTags.SUBBED_ACTIONS_TAKE_A_LESSON_NOW, SurfaceTag.HOME)
                router.navigateToTakeALessonNow(LessonRequestType.OnDemandAssigned(isLessonV2 = true))
            },
        )

    /**
     * Reuses the explore-tutors route but, unlike the Explore tutors card, does not log the click.
     */
    private fun getScheduleLessonsCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.schedule_lessons),
            subtitle = resourceManager.getString(R.string.we_recommend_3_lessons_a_week),
            iconResId = com.quavavex.uicomponent.R.drawable.ic_nav_schedule,
            iconBackgroundColor = Colors.sky,
            onClick = {
                router.navigateToExploreTutors()
            },
        )

    /**
     * The count drives both the subtitle and the click. Null gives no subtitle and navigates on
     * click. Zero shows the no-tests-remaining text and the click does nothing. A count of 2
     * formats the remaining text with 2 and navigates.
     */
    private fun getSetUpAMockTestCardUiState(numberOfMockTestsLeft: Int?): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.set_up_a_mock_test),
            subtitle = numberOfMockTestsLeft?.let {
                // Zero gets its own string instead of going through the formatted one.
                if (it == 0) resourceManager.getString(R.string.no_mock_test_remaining)
                else resourceManager.getString(R.string.number_of_mock_test_remaining, it)
            },
            iconResId = com.quavavex.uicomponent.R.drawable.ic_pronunciation,
            iconBackgroundColor = Colors.lilac,
            onClick = {
                if (numberOfMockTestsLeft == null || numberOfMockTestsLeft != 0) {
                    // Navigate to mock test request
                    router.goToMockTestRequest()
                }
            },
        )

    /**
     * Opens lesson history, which is where the tutor feedback is reviewed.
     */
    private fun getReviewTutorFeedbackCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.review_tutor_feedback),
            subtitle = null,
            iconResId = com.quavavex.uicomponent.R.drawable.ic_list,
            iconBackgroundColor = Colors.gray200,
            onClick = {
                router.navigateToLessonHistory()
            },
        )

    /**
     * Opens the learn section.
     */
    private fun getPracticeOnYourOwnCardUiState(): TopActionCardUiState =
        TopActionCardUiState(
            title = resourceManager.getString(R.string.practice_on_your_own),
            subtitle = null,
            iconResId = com.quavavex.uicomponent.R.drawable.ic_book,
            iconBackgroundColor = Colors.tan,
            onClick = {
                router.navigateToLearn()
            },
        )

    /**
     * Refreshing does nothing, because the card list updates only when the user flow emits again.
     */
    override suspend fun refresh() = Unit
}
