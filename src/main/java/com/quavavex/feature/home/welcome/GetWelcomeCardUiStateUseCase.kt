/*
 * Builds the Classic welcome card state from four sources: the display user, the joinable lesson,
 * the student's balance and the proficiency. It is shared as a StateFlow in this use case's scope.
 * Only the loading state is held until all four sources have emitted and a user is present; after
 * that, any change in a source rebuilds the card. The base state carries the name, level, avatar,
 * lesson details and plan details, and the when then adds the button. refresh reloads the lesson,
 * the balance and the proficiency in turn, and onCleared cancels the scope.
 */
package com.quavavex.feature.home.welcome

import android.content.Context
import android.text.format.DateFormat
import com.quavavex.common.R
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.core.load
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.LoggingTags
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveGroupsOnlyPlan
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The welcome card of the Classic app. Its button, in order of precedence: join the lesson that can
 * be joined now; none for a groups-only plan; practice now for a subscriber; the free trial for a
 * student who has minutes without a plan; none otherwise.
 */
class GetWelcomeCardUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceManager: ResourceManager,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val joinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val studentBalanceManager: StudentBalanceManager,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val router: WelcomeCardRouter,
    private val imageUrlProvider: ImageUrlProvider,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The stateIn below runs in this scope. SupervisorJob keeps a failure in one child from
     * cancelling the others.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Created lazily on first read. From then on, collection is eager and continues until
     * onCleared.
     */
    override val homeCardUiState: Flow<WelcomeCardUiState> by lazy {
        // The balance is read with USE_CACHE, so its first value may come from the cache. refresh
        // later asks for a new balance.
        combine(
            userSessionManager.displayUserFlow.filterNotNull(),
            joinableFirstLessonDataLoader.lesson,
            studentBalanceManager.getBalance(CacheOption.USE_CACHE),
            proficiencyDataLoader.load(false),
        ) { user, lesson, balance, proficiency ->
            val hasMinutes = balance is Result.Success && balance.data.allMinutes > 0
            // hasMinutes counts only a Success balance: an error or a balance of 0 minutes gives
            // false, and 30 minutes gives true. Plan details appear for any active plan, even when
            // the balance has failed.
            val state = WelcomeCardUiState(
                displayName = displayName(user),
                proficiencyLevel = proficiency.current,
                avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
                lessonDetails = lesson?.let { lessonDetails(it) },
                planDetails = if (user.hasActivePlan()) planDetails(balance) else null,
            )
            // Order matters. A joinable lesson wins over every plan check. A groups-only plan is
            // checked before hasActivePlan, so it gets no button even if it also counts as an
            // active plan.
            when {
                lesson != null -> state.copy(
                    primaryButtonText = resourceManager.getString(R.string.join_lesson),
                    primaryButtonTag = LoggingTags.JOIN_RESERVATION_BUTTON,
                    onPrimaryButtonClick = { joinLesson(lesson) },
                )
                user.hasActiveGroupsOnlyPlan() -> state
                // The practice and free trial buttons start the same on-demand lesson; they differ
                // only in label and logging tag.
                user.hasActivePlan() -> state.copy(
                    primaryButtonText = resourceManager.getString(R.string.practice),
                    primaryButtonTag = LoggingTags.START_ON_DEMAND_BUTTON,
                    onPrimaryButtonClick = ::startOnDemandLesson,
                )
                // Reached only without an active plan and without a joinable lesson: a student who
                // has minutes gets the free trial button.
                hasMinutes -> state.copy(
                    primaryButtonText = resourceManager.getString(R.string.start_your_free_trial),
                    primaryButtonTag = LoggingTags.START_FREE_TRIAL_BUTTON,
                    onPrimaryButtonClick = ::startOnDemandLesson,
                )
                else -> state
            }
        }
            .flowOn(dispatcherProvider.default())
            .stateIn(scope = this, started = SharingStarted.Eagerly, initialValue = WelcomeCardUiState(isLoading = true))
    }

    /**
     * The three refreshes run one after another in this coroutine. If one throws, the later ones
     * are skipped.
     */
    override suspend fun refresh() {
        joinableFirstLessonDataLoader.refresh()
        studentBalanceManager.refreshBalance()
        proficiencyDataLoader.refresh()
    }

    override fun onCleared() {
        // Ends the eager collection, so the state no longer updates.
        cancel()
    }

    /**
     * Falls back to the localized word for student when the English name is null, blank or equal
     * to the user id, e.g. englishName "u123" with userId "u123".
     */
    private fun displayName(user: User): String =
        user.englishName?.takeIf { it.isNotBlank() && it != user.userId } ?: resourceManager.getString(R.string.student)

    /**
     * When the balance has failed, the title and click stay but the minutes line is null.
     */
    private fun planDetails(balance: Result<com.quavavex.service.studentbalance.StudentBalance>) =
        WelcomeCardUiState.PlanDetails(
            title = resourceManager.getString(R.string.my_subscription),
            subText1 = (balance as? Result.Success)?.data?.let {
                // For example, a balance of 45 minutes fills the plan minutes string with 45.
                resourceManager.getString(R.string.home_welcome_plan_minutes_left, it.allMinutes)
            },
            onClick = router.onPlanDetailsClick,
        )

    /**
     * Same layout as the Kids card: the localized word for now, a bullet, then the timeslot in the
     * device's time format.
     */
    private fun lessonDetails(lesson: LessonListable.LessonV2): WelcomeCardUiState.LessonDetails {
        val timeFormat = DateFormat.getTimeFormat(context)
        val timeslot = resourceManager.getString(
            R.string.timeslot_bound,
            timeFormat.format(Date.from(lesson.startTime)),
            timeFormat.format(Date.from(lesson.endTime)),
        )
        return WelcomeCardUiState.LessonDetails(
            title = resourceManager.getString(R.string.lesson_with_tutor, lesson.tutorName),
            dateTime = "${resourceManager.getString(R.string.now)} • $timeslot",
            tutorAvatarUrl = lesson.avatarUrl,
            lessonId = lesson.id,
            tutorId = lesson.tutorId.orEmpty(),
        )
    }

    /**
     * Sends the lesson as a reserved request; a null tutorId becomes an empty string.
     */
    private fun joinLesson(lesson: LessonListable.LessonV2) {
        router.onPracticeClicked(
            LessonRequestType.Reserved(lessonId = lesson.id, tutorId = lesson.tutorId.orEmpty(), isLessonV2 = true),
        )
    }

    private fun startOnDemandLesson() {
        router.onPracticeClicked(LessonRequestType.OnDemandAssigned(isLessonV2 = true))
    }
}
