/*
 * Builds the progress screen state by combining three sources: the dashboard grid, the user's most
 * recent past lessons and the achievements. The class starts this work only when `initialize` is
 * first read. Each time any source emits, the latest values are turned into a fresh
 * `ProgressV2UiState` and written to `_uiState`, which the UI observes. Click callbacks are placed
 * in that state and forward to `progressRouter`.
 */
package com.quavavex.feature.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.progress.AchievementsDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.progress.Achievements
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProgressV2ViewModel
    @Inject
    constructor(
        private val resourceManager: ResourceManager,
        private val progressDashboardGridUiStateDataLoader: ProgressDashboardGridUiStateDataLoader,
        private val getPastLessonsUseCase: GetLastPastLessonsV2UseCase,
        private val progressResource: ProgressResource,
        achievementsDataLoader: AchievementsDataLoader,
        private val dispatcherProvider: DispatcherProvider,
        private val userSessionManager: UserSessionManager,
        private val progressRouter: ProgressRouter,
    ) : ViewModel() {
        // Starts with `isLoading` true, and stays that way until all three combined sources have
        // emitted at least once.
        private val _uiState =
            MutableStateFlow(
                ProgressV2UiState(
                    isLoading = true,
                ),
            )
        val uiState = _uiState

        // Being lazy, the collection starts on the first read of this property, and every later
        // read returns the same Job, so it never runs twice. The Job ends when `viewModelScope` is
        // cancelled.
        val initialize: Job by lazy {
            // Four lessons are requested, one more than the three at which `showOverflow` below
            // turns on.
            val getPastLessonsFlow =
                userSessionManager.flowDisplayUserId { userId ->
                    getPastLessonsUseCase(userId, 4)
                }
            // `combine` waits for one value from each flow, then re-runs this block with the
            // latest three values whenever any of them emits.
            combine(
                progressDashboardGridUiStateDataLoader.load(Unit, false),
                getPastLessonsFlow,
                achievementsDataLoader.load(false),
            ) {
                // A failed achievements or lessons result only drops that page. If both fail,
                // `pages` is empty even though `isLoading` becomes false.
                dashboardGridUiState: DashboardGridUiState,
                lessonsResult: Result<List<LessonListable.LessonV2>>,
                achievementsResult: Result<Achievements>,
                ->

                val pages = mutableListOf<ProgressV2PageUiState>()

                // The achievements page is added first, so whenever it is present it comes before
                // lesson history. Null lists become empty lists.
                if (achievementsResult is Result.Success) {
                    val achievements = achievementsResult.data
                    pages.add(
                        ProgressV2PageUiState.Achievements(
                            title = resourceManager.getString(com.quavavex.common.R.string.achievements),
                            progressString = progressResource.progressString,
                            active = achievements.inProgress.orEmpty().toPersistentList(),
                            completed = achievements.completed.orEmpty().toPersistentList(),
                            locked = achievements.locked.orEmpty().toPersistentList(),
                        ),
                    )
                }

                // `showOverflow` is true only when more than three lessons come back. For example,
                // 4 lessons gives true and 3 gives false.
                if (lessonsResult is Result.Success) {
                    val lessons = lessonsResult.data
                    pages.add(
                        ProgressV2PageUiState.LessonHistory(
                            title = resourceManager.getString(com.quavavex.common.R.string.lesson_history),
                            pastLessons = lessons.toImmutableList(),
                            showOverflow = lessons.size > 3,
                            onOverflowClick = { progressRouter.onSeeAllLessonsClicked() },
                            onLessonHistoryClick = { progressRouter.onLessonClicked(it) },
                        ),
                    )
                }

                // A new state object is built on every emission, and `onStatClicked` goes with it
                // as a function reference.
                ProgressV2UiState(
                    dashboardGridUiState = dashboardGridUiState,
                    pages = pages.toImmutableList(),
                    isLoading = false,
                    onStatClicked = ::onStatClicked,
                )
            }.onEach { state -> _uiState.value = state }
                .flowOn(dispatcherProvider.io())
                .launchIn(viewModelScope)
        }

        // Maps each of the four grid item kinds to its matching `StatDetailsType` and routes to
        // the details screen.
        private fun onStatClicked(uiState: ProgressDashboardGridItemUiState) {
            when (uiState) {
                is ProgressDashboardGridItemUiState.SpeakingPercent ->
                    progressRouter.goToStatDetails(StatDetailsType.SPEAKING_PERCENT)
                is ProgressDashboardGridItemUiState.TotalMinutes ->
                    progressRouter.goToStatDetails(StatDetailsType.TOTAL_MINUTES)
                is ProgressDashboardGridItemUiState.WordsPerLesson ->
                    progressRouter.goToStatDetails(StatDetailsType.WORDS_PER_LESSON)
                is ProgressDashboardGridItemUiState.WordsPerMinute ->
                    progressRouter.goToStatDetails(StatDetailsType.WORDS_PER_MINUTE)
            }
        }
    }
