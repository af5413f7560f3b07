/*
 * Builds the home screen's welcome card state from the signed-in user, the student balance and the
 * next joinable lesson, and publishes it as a StateFlow. refresh combines the three sources, keeps
 * the first combined value and chooses one card variant in a fixed priority order. Button clicks
 * are passed to the router as a LessonRequestType, either a reserved lesson or an on-demand call.
 * On failure the previous card stays in place and gains a toast, which onErrorShown clears when it
 * is dismissed.
 */
package com.quavavex.feature.home

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.quavavex.common.UserSessionManager
import com.quavavex.common.model.LessonRequestType
import com.quavavex.common.model.User
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.mapSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.studentbalance.hasMinutes
import com.quavavex.uicomponent.ToastState
import com.quavavex.utils.time.toZonedDateTime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class GetWelcomeCardUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val getUpcomingLessonsUseCase: GetUpcomingLessonsUseCase,
    private val studentBalanceManager: StudentBalanceManager,
    private val featureFlagManager: FeatureFlagManager,
    private val router: WelcomeCardRouter
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * Starts in the loading state, so the card shows loading until the first successful refresh;
     * no code here sets isLoading back to true.
     */
    private val _uiState = MutableStateFlow(WelcomeCardUiState(isLoading = true))

    /**
     * The flag is read once, on first use in startOnDemandCall, so later flag changes do not
     * affect this instance.
     */
    private val lessonV2Enabled by lazy {
        featureFlagManager.contains(FeatureFlagName.PhoenixAndroid)
    }

    /**
     * Each read builds a fresh SupervisorJob, so scopes taken from this property at different
     * times share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    override val homeCardUiState: StateFlow<WelcomeCardUiState>
        get() = _uiState.asStateFlow()

    /**
     * combine emits only after every source has emitted once, and displayUserFlow is filtered to
     * non-null values, so this suspends until a user is present.
     */
    override suspend fun refresh(): Unit = withContext(dispatcherProvider.default()) {
        val displayUserResult = userSessionManager.displayUserFlow
            .filterNotNull()
            .map {
                it.wrapInSuccess()
            }
        val studentBalanceResult = studentBalanceManager.balance
        val upcomingLessonFlow = getUpcomingLesson()
        // The lambda chooses the variant only when combineSuccess passes it all three values; the
        // Result that combineSuccess returns decides between setting the state and showing the
        // error toast.
        val result = combine(displayUserResult, studentBalanceResult, upcomingLessonFlow) { displayUserResult, studentBalanceResult, upcomingLessonResult ->
            displayUserResult.combineSuccess(
                studentBalanceResult,
                upcomingLessonResult
            ) { user: User, studentBalance: StudentBalance, upcomingLesson: UpcomingLessonV2UiModel? ->
                if (upcomingLesson != null) {
                    // A joinable lesson wins over every plan check, so a user with an active plan
                    // and a lesson in progress gets the join card rather than the practice card.
                    getUpcomingLessonUiState(user, upcomingLesson)
                } else if (user.hasGroupsOnlyPlan()) {
                    getGroupsOnlyUiState(user)
                } else if (user.hasActivePlan()) {
                    getSubscribedUiState(user)
                } else {
                    // The balance having minutes is what enables the free-trial button.
                    getUnsubscribedUiState(user, studentBalance.hasMinutes())
                }.wrapInSuccess()
            }
        }
            .first()
        // A failure leaves the current data untouched, so if the first refresh fails the card
        // stays in the loading state with a toast on top.
        if (result is Result.Success) {
            _uiState.value = result.data
        } else {
            showTryAgainErrorMessage()
        }
    }

    @VisibleForTesting
    internal fun getUpcomingLessonUiState(
        student: User,
        upcomingLesson: UpcomingLessonV2UiModel
    ) = WelcomeCardUiState(
        isLoading = false,
        imageUrl = student.avatarUrl,
        title = getTitle(student),
        primaryButtonText = context.getString(R.string.join_lesson),
        primaryButtonClick = { joinReservation(upcomingLesson) },
        upcomingLesson = upcomingLesson,
        primaryButtonContentDescription = LoggingTags.JOIN_RESERVATION_BUTTON
    )

    @VisibleForTesting
    internal fun startOnDemandCall() {
        // The request is always OnDemandAssigned, and the lesson flag decides its isLessonV2
        // value.
        router.onPracticeClicked(LessonRequestType.OnDemandAssigned(isLessonV2 = lessonV2Enabled))
    }

    @VisibleForTesting
    internal fun getSubscribedUiState(student: User) = WelcomeCardUiState(
        isLoading = false,
        imageUrl = student.avatarUrl,
        title = getTitle(student),
        primaryButtonText = context.getString(R.string.practice),
        primaryButtonClick = ::startOnDemandCall,
        primaryButtonContentDescription = LoggingTags.START_ON_DEMAND_BUTTON
    )

    /**
     * Groups-only users get a greeting with no primary button.
     */
    @VisibleForTesting
    internal fun getGroupsOnlyUiState(student: User) = WelcomeCardUiState(
        isLoading = false,
        imageUrl = student.avatarUrl,
        title = getTitle(student)
    )

    private fun joinReservation(uiModel: UpcomingLessonV2UiModel) {
        router.onPracticeClicked(
            LessonRequestType.Reserved(
                reservationId = uiModel.lessonId,
                tutorId = uiModel.tutorId,
                isOnDemandReservationV2 = true
            )
        )
    }

    @VisibleForTesting
    internal fun getUnsubscribedUiState(
        student: User,
        hasFreeTrial: Boolean
    ): WelcomeCardUiState {
        var uiState = WelcomeCardUiState(
            isLoading = false,
            imageUrl = student.avatarUrl,
            title = getTitle(student)
        )
        // Without minutes the card keeps only the avatar and the title and shows no button.
        if (hasFreeTrial) {
            uiState = uiState.copy(
                primaryButtonText = context.getString(R.string.start_your_free_trial),
                primaryButtonClick = ::startOnDemandCall,
                primaryButtonContentDescription = LoggingTags.START_FREE_TRIAL_BUTTON
            )
        }
        return uiState
    }

    private fun getTitle(student: User): String {
        // Falls back to a generic name when the display name is just the user id.
        val name = student.getDisplayName(context).let {
            // For example, a user whose display name equals their userId is greeted with the
            // generic student string instead of that id.
            if (it == student.userId) {
                context.getString(R.string.student)
            } else {
                it
            }
        }
        return context.getString(R.string.welcome_back_student, name)
    }

    private suspend fun getUpcomingLesson(): Flow<Result<UpcomingLessonV2UiModel?>> =
        withContext(dispatcherProvider.default()) {
            // The window starts three hours before now so that lessons already in progress are
            // still returned; the first lesson, in the use case's order, that passes canJoin is
            // chosen, and the result is null when none does.
            getUpcomingLessonsUseCase.execute(Instant.now().minus(Duration.ofHours(3))).map {
                it.mapSuccess { list ->
                    list.firstOrNull { listable ->
                        listable.canJoin()
                    }?.toUpcomingLessonV2UiModel()
                }
            }
        }

    private fun showTryAgainErrorMessage() {
        // update copies the current state, so the card content is kept and only the toast is
        // added.
        _uiState.update {
            it.copy(
                toastState = ToastState(
                    message = context.getString(R.string.sorry_something_went_wrong),
                    onToastDismiss = ::onErrorShown
                )
            )
        }
    }

    @VisibleForTesting
    internal fun onErrorShown() {
        _uiState.update { it.copy(toastState = null) }
    }

    @VisibleForTesting
    internal fun LessonListable.LessonV2.toUpcomingLessonV2UiModel(): UpcomingLessonV2UiModel {
        // The SHORT localized style formats times for the device locale, for example 3:00 PM in
        // English.
        val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        val START_TIME = timeFormatter.format(startTime.toZonedDateTime())
        val END_TIME = timeFormatter.format(endTime.toZonedDateTime())
        val timeslotString = context.getString(R.string.timeslot_bound, START_TIME, END_TIME)
        val nowString = context.getString(R.string.now)
        // This "now • start–end" line becomes the subtitle, and the tutor line below becomes the
        // title.
        val lessonPrimaryString = "$nowString • $timeslotString"
        val lessonSecondaryString = context.getString(R.string.lesson_with_tutor, tutorName)
        return UpcomingLessonV2UiModel(
            title = lessonSecondaryString,
            subtitle = lessonPrimaryString,
            avatarUrl = avatarUrl,
            tutorId = tutorId,
            lessonId = id
        )
    }
}
