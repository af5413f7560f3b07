package com.quavavex.feature.tutorprofile

import com.quavavex.data.core.Result
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase as TutorScheduleUseCase

/**
 * A tutor's reservable time, by day, for the tutor profile: the same schedule that lesson
 * scheduling reads (lessonv2's GetTutorScheduleUseCase), which this class hands on.
 */
class GetTutorScheduleUseCase @Inject constructor(
    dispatcher: DispatcherProvider,
    resourceManager: ResourceManager,
    tutorPlatformProvider: TutorPlatformProvider,
) {
    private val tutorSchedule = TutorScheduleUseCase(dispatcher, resourceManager, tutorPlatformProvider)

    operator fun invoke(tutorId: String): Flow<Result<List<Pair<LocalDate, List<TimeslotState>>>>> = tutorSchedule(tutorId)
}
