/*
 * Builds the progress screen's state by merging two loader streams with fixed text from the
 * resource object. Each pair of latest results becomes a state, and pairs that are not both
 * successes are dropped. The result is a hot StateFlow that starts collecting as soon as the view
 * model is created and runs for the life of its scope. Until the first successful pair arrives,
 * observers see a loading state that carries only the titles.
 */
package com.quavavex.feature.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.progress.AchievementsDataLoader
import com.quavavex.domain.progress.ProgressStateDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The dependencies are used only while building uiState, so none of them are kept as properties.
 */
class ProgressViewModel @Inject constructor(
    progressResource: ProgressResource,
    progressStateDataLoader: ProgressStateDataLoader,
    achievementsDataLoader: AchievementsDataLoader,
    dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * combine waits until each loader has emitted once, then recomputes on every later emission
     * from either one, always pairing the newest value of both.
     */
    val uiState: StateFlow<ProgressUiState> =
        combine(
            progressStateDataLoader.load(false),
            achievementsDataLoader.load(false),
        ) { progressResult, achievementResult ->
            // A state is only emitted once both progress and achievements have loaded successfully
            val progressData = (progressResult as? Result.Success)?.data ?: return@combine null
            // A null returned here, for example when progress succeeded but achievements is still
            // loading or has failed, is removed by filterNotNull, so the last published state
            // stays in place.
            val achievementsData = (achievementResult as? Result.Success)?.data ?: return@combine null

            // Badge groups are copied into persistent lists, and a null group from the loader
            // stays null instead of taking the empty default.
            ProgressUiState(
                isLoading = false,
                pageTitle = progressResource.title,
                titleActive = progressResource.badgeActiveTitle,
                titleCompleted = progressResource.badgeCompletedTitle,
                titleLocked = progressResource.badgeLockedTitle,
                progressString = progressResource.progressString,
                lessonCompletedTitle = progressData.lessonsCompleted?.title,
                lessonCompleted = progressData.lessonsCompleted?.count,
                minutesUsedTitle = progressData.minutesUsed?.title,
                minutesUsed = progressData.minutesUsed?.count,
                active = achievementsData.inProgress?.toPersistentList(),
                completed = achievementsData.completed?.toPersistentList(),
                locked = achievementsData.locked?.toPersistentList(),
            )
        }
            .filterNotNull()
            .stateIn(
                scope = viewModelScope + dispatcherProvider.default(),
                started = SharingStarted.Eagerly,
                initialValue = ProgressUiState(
                    isLoading = true,
                    pageTitle = progressResource.title,
                    titleActive = progressResource.badgeActiveTitle,
                    titleCompleted = progressResource.badgeCompletedTitle,
                    titleLocked = progressResource.badgeLockedTitle,
                    progressString = progressResource.progressString,
                )
            )
}
