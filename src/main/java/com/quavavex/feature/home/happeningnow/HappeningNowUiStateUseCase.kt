/*
 * Turns the first joinable lesson from the loader into the home screen's "happening now" card
 * state. Each lesson the loader emits is mapped to a UI state: a null lesson hides the card, and a
 * lesson gets a title built from its lesson plan, a duration description and the tutor's avatar.
 * The mapped flow is held as a state flow in this use case's own scope and starts as loading with
 * the card hidden. Calling refresh makes the loader reload, and new values arrive through the same
 * flow.
 */
package com.quavavex.feature.home.happeningnow

import com.quavavex.common.R
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.user.UserAvatarSize
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader
import com.quavavex.domain.lesson.HappeningNowTitleProvider
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HappeningNowUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getJoinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val lessonPlanRepository: LessonPlanRepository,
    private val happeningNowTitleProvider: HappeningNowTitleProvider,
    private val userRepository: UserRepository,
    private val resourceManager: ResourceManager,
    private val router: UpcomingLessonsRouter
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * Serves as the scope that stateIn below launches in, on the default dispatcher under a
     * SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Returns nothing itself; any lesson the loader reloads reaches callers through
     * homeCardUiState.
     */
    override suspend fun refresh() {
        getJoinableFirstLessonDataLoader.refresh()
    }

    /**
     * Lazy, so the state flow is built once per instance, on first access.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // With WhileSubscribed() the upstream collection stops as soon as the last collector
        // leaves and restarts on the next, while the latest state is kept.
        getJoinableFirstLessonDataLoader.lesson.map { lesson ->
            if (lesson == null) {
                // Clearing isLoading sets "no lesson" apart from the initial state, which also
                // hides the card but is still loading.
                HappeningNowUiState(
                    isLoading = false,
                    hideCard = true,
                )
            } else {
                // The lesson plan title is looked up off the main dispatcher before building the card.
                val lessonPlanTitle = lesson.lessonPlanId?.let {
                    // Stays null when the lesson has no plan id or the repository finds no plan,
                    // and the title provider then gets null.
                    withContext(dispatcherProvider.default()) {
                        lessonPlanRepository.getLessonPlan(it)?.title
                    }
                }
                // The duration fills the placeholder in x_lesson_minutes, and a null tutorId
                // reaches the router as an empty string on click.
                HappeningNowUiState(
                    content = HappeningNowUiState.Content(
                        startTime = lesson.startTime,
                        title = happeningNowTitleProvider.provide(
                            lesson = lesson,
                            lessonPlanTitle = lessonPlanTitle
                        ),
                        description = resourceManager.getString(
                            R.string.x_lesson_minutes,
                            lesson.getDuration()
                        ),
                        backgroundImageUrl = lesson.tutorId?.let {
                            // Requested only when tutorId is present, so a lesson with no tutor
                            // has a null background image.
                            userRepository.getAvatarUrl(
                                userId = it,
                                UserAvatarSize.FOUR_HUNDRED
                            )
                        },
                        tutorId = lesson.tutorId,
                        onClick = {
                            router.openLesson(lesson.lessonId, lesson.tutorId.orEmpty())
                        },
                    ),
                    isLoading = false,
                    hideCard = false,
                )
            }
        }.stateIn(
            this,
            SharingStarted.WhileSubscribed(),
            HappeningNowUiState(
                isLoading = true,
                hideCard = true,
            ),
        )
    }
}
