/*
 * Narrows a tutor's schedule grouped by day to the timeslots of its first listed day; only success
 * values are mapped.
 */
package com.quavavex.feature.tutorprofile

import com.quavavex.data.core.Result
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The bookable timeslots of the first day on which the tutor has any (empty when none has).
 */
class GetFirstDayTutorScheduleUseCase @Inject constructor(
    dispatcher: DispatcherProvider,
    resourceManager: ResourceManager,
    tutorPlatformProvider: TutorPlatformProvider,
) {
    private val scheduleByDay = GetTutorScheduleGroupByDayUseCase(dispatcher, resourceManager, tutorPlatformProvider)

    /**
     * Days keep the order the grouped use case emits. With no days, firstOrNull gives null and
     * orEmpty gives an empty list. For [(Mon,[9:00]), (Tue,[10:00])] the result is [9:00].
     */
    operator fun invoke(tutorId: String): Flow<Result<List<TimeslotState>>> =
        scheduleByDay(tutorId).map { result -> result.mapSuccess { days -> days.firstOrNull()?.second.orEmpty() } }
}
