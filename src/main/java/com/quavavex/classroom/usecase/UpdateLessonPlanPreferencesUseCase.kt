package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Asks the tutor of a lesson for a lesson plan: the plan the student picked in the lobby or when
 * the lesson was requested.
 */
class UpdateLessonPlanPreferencesUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(lessonId: String, lessonPlanId: String): Result<LessonV2> = withContext(dispatcherProvider.default()) {
        lessonV2Repository.update(lessonId, LessonV2Parameters(requestedLessonPlanId = lessonPlanId))
    }
}
