/*
 * Builds the Kids welcome card state from the display user and the lesson that can be joined now,
 * shared as a StateFlow in its own scope. The flow is created lazily and collected eagerly. It
 * holds a loading state until the first non-null user and a lesson value have both arrived. With a
 * lesson, the card shows the lesson's details and a join button that is routed as a reserved
 * lesson; without one, those fields are null and the click does nothing. refresh reloads only the
 * joinable lesson, and onCleared cancels the scope.
 */
package com.quavavex.feature.home.welcome

import android.content.Context
import android.text.format.DateFormat
import com.quavavex.common.R
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.LoggingTags
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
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
 * The welcome card of the Kids app: the kid's name and avatar, and the lesson they can join now with
 * its join button.
 */
class GetKidWelcomeCardUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val joinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val resourceManager: ResourceManager,
    private val router: WelcomeCardRouter,
    private val imageUrlProvider: ImageUrlProvider,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The stateIn below runs in this scope until onCleared. SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Lazy, so combining starts the first time this property is read, not at construction.
     */
    override val homeCardUiState: Flow<WelcomeCardUiState> by lazy {
        // combine waits for a value from each source, and filterNotNull holds the card back while
        // there is no display user. A blank English name, such as "  ", falls back to the
        // localized word for student.
        combine(
            userSessionManager.displayUserFlow.filterNotNull(),
            joinableFirstLessonDataLoader.lesson,
        ) { user, lesson ->
            WelcomeCardUiState(
                displayName = user.englishName?.takeIf { it.isNotBlank() } ?: resourceManager.getString(R.string.student),
                avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
                lessonDetails = lesson?.let { lessonDetails(it) },
                primaryButtonText = lesson?.let { resourceManager.getString(R.string.join_lesson) },
                primaryButtonTag = lesson?.let { LoggingTags.JOIN_RESERVATION_BUTTON },
                onPrimaryButtonClick = {
                    lesson?.let {
                        // The lesson is captured when the state is built, so a click joins the
                        // lesson shown on that state. A null tutorId is sent as an empty string.
                        router.onPracticeClicked(
                            LessonRequestType.Reserved(lessonId = it.id, tutorId = it.tutorId.orEmpty(), isLessonV2 = true),
                        )
                    }
                },
                homeCardListItem = HomeCardListItem.KidWelcome,
            )
        }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = WelcomeCardUiState(isLoading = true, homeCardListItem = HomeCardListItem.KidWelcome),
            )
    }

    override suspend fun refresh() {
        // Only the lesson is refreshed; the user comes from the session manager's flow.
        joinableFirstLessonDataLoader.refresh()
    }

    override fun onCleared() {
        // Stops the eager collection started by stateIn.
        cancel()
    }

    /**
     * Formats the lesson for the card. The time line is the localized word for now, a bullet, then
     * the start and end times.
     */
    private fun lessonDetails(lesson: LessonListable.LessonV2): WelcomeCardUiState.LessonDetails {
        // Read on each call, so the device's current 12- or 24-hour setting is used for each state
        // built.
        val timeFormat = DateFormat.getTimeFormat(context)
        return WelcomeCardUiState.LessonDetails(
            title = resourceManager.getString(R.string.lesson_with_tutor, lesson.tutorName),
            dateTime = "${resourceManager.getString(R.string.now)} • " +
                resourceManager.getString(
                    R.string.timeslot_bound,
                    timeFormat.format(Date.from(lesson.startTime)),
                    timeFormat.format(Date.from(lesson.endTime)),
                ),
            tutorAvatarUrl = lesson.avatarUrl,
            lessonId = lesson.id,
            tutorId = lesson.tutorId.orEmpty(),
        )
    }
}
