/*
 * Creates an on-demand lesson for one student, optionally tied to a lesson plan, then records the
 * requested minutes for that lesson with an optional tutor and duration. Both steps run on the
 * default dispatcher. The update is chained onto the created lesson with flatMapSuccess, so it
 * only needs the new lesson's id, and its result is what execute returns.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class CreateOnDemandLessonV2UseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val updateLessonMinutesRequestedUseCase: UpdateLessonMinutesRequestedUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(
        studentId: String,
        duration: Duration? = null,
        tutorId: String? = null,
        lessonPlanId: String? = null
    ): Result<LessonV2> = withContext(dispatcherProvider.default()) {
        // Class size and scheduling type are fixed for every on-demand lesson; tutorId and
        // duration are only used in the second step.
        createLessonV2(
            studentId = studentId,
            classSize = 1,
            schedulingType = LessonV2.SchedulingType.ON_DEMAND,
            lessonPlanId = lessonPlanId
        ).flatMapSuccess { lessonV2 ->
            updateLessonMinutesRequestedUseCase.execute(
                lessonV2Id = lessonV2.id,
                tutorId = tutorId,
                duration = duration
            )
        }
    }

    /**
     * Packs the arguments into LessonV2Parameters and returns the repository's post result
     * unchanged.
     */
    private suspend fun createLessonV2(
        studentId: String,
        classSize: Int,
        schedulingType: LessonV2.SchedulingType,
        lessonPlanId: String?
    ): Result<LessonV2> {
        val params = LessonV2Parameters(
            schedulingType = schedulingType,
            studentId = studentId,
            classSize = classSize,
            lessonPlanId = lessonPlanId
        )
        return lessonV2Repository.post(params)
    }
}
