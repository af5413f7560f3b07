/*
 * Backs a lesson-scheduling screen whose UI state carries its own button callbacks, so the screen
 * always calls whichever handlers the current state holds. The state starts as the original
 * schedule form; reading initialize launches an experiment check that may swap in the V2 form with
 * a different primary handler. Either schedule handler stores an availability filter through
 * setSearchFilterAction, then routes to tutor discovery, while close only exits.
 */
package com.quavavex.feature.timeBasedScheduling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.AvailabilityTime
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.Pair

class TimeBasedSchedulingViewModel @Inject constructor(
    private val setSearchFilterAction: SetSearchFilterAction,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val router: TimeBasedSchedulingRouter,
) : ViewModel() {

    /**
     * Default state, kept for good if the experiment check in initialize is not enabled or is
     * never started.
     */
    private val _uiState = MutableStateFlow<TimeBasedSchedulingUiState>(
        TimeBasedSchedulingUiState.ScheduleUiState(
            primaryButtonOnClick = ::onScheduleLessonClicked,
            secondaryButtonOnClick = ::onCloseClicked,
        )
    )
    val uiState: StateFlow<TimeBasedSchedulingUiState> = _uiState.asStateFlow()

    // Switches to the V2 schedule UI when the experiment is enabled.
    val initialize: Job by lazy {
        // Because of lazy, the check launches only on the first read of initialize and only once;
        // later reads return the same Job.
        viewModelScope.launch {
            val result = experimentFactory
                .create(Experiments.Experiment.SEARCH_FILTER_AVAILABILITY_SCHEDULE)
                .result()
            if (result.isEnabled()) {
                _uiState.value = TimeBasedSchedulingUiState.ScheduleV2UiState(
                    primaryButtonOnClick = ::onScheduleV2LessonClicked,
                    secondaryButtonOnClick = ::onCloseClicked,
                )
            }
        }
    }

    fun onScheduleLessonClicked(
        duration: AvailabilityDuration,
        days: ImmutableSet<AvailabilityDay>,
        times: ImmutableSet<AvailabilityTime>,
    ) {
        viewModelScope.launch {
            // Navigation waits in the same coroutine until execute returns, so if execute throws,
            // goToTutorDiscovery is skipped.
            setSearchFilterAction.execute(
                params = TutorQuery(
                    availability = Availability.Schedule(
                        duration = duration,
                        days = days,
                        times = times
                    )
                )
            )
            router.goToTutorDiscovery()
        }
    }

    fun onScheduleV2LessonClicked(
        duration: AvailabilityDuration,
        days: ImmutableSet<Instant>,
        timeRange: Pair<Long, Long>,
    ) {
        viewModelScope.launch {
            setSearchFilterAction.execute(
                params = TutorQuery(
                    availability = Availability.ScheduleV2(
                        lessonDuration = duration.duration,
                        days = days,
                        timesOfDayInMinutes = timeRange,
                    )
                )
            )
            router.goToTutorDiscovery()
        }
    }

    /**
     * Runs directly, without a coroutine.
     */
    fun onCloseClicked() {
        router.exit()
    }
}
