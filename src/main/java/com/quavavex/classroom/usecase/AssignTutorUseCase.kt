package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Asks the server for a tutor for an on-demand lesson that the student waits for in the lobby. */
class AssignTutorUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(lessonId: String, tutorId: String? = null): Result<LessonV2> =
        withContext(dispatcherProvider.io()) {
            lessonV2Repository.assignTutor(lessonId, LessonV2Parameters(tutorId = tutorId))
        }
}
