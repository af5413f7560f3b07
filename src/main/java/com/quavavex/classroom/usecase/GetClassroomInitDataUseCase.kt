/*
 * Loads, in order and on the IO dispatcher, the lesson, its video session id and its participants,
 * and joins them into one result. The first failure ends the load and is returned, so the later
 * calls are not made.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** What the classroom needs before it opens: the lesson, its video session and its participants. */
data class ClassroomInitData(
    val lesson: LessonV2,
    val videoSessionId: String,
    val participants: List<LessonParticipant>,
)

class GetClassroomInitDataUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val participantRepository: LessonParticipantRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(lessonId: String): Result<ClassroomInitData> =
        withContext(dispatcherProvider.io()) {
            // Asks for a fresh lesson rather than a cached one, and takes only the first emission.
            val lesson = lessonV2Repository.getById(lessonId, CacheOption.FORCE_REFRESH).first()
            // mapError passes the failure on as this method's result type.
            if (lesson !is Result.Success) return@withContext lesson.mapError()
            val videoSessionId = lessonV2Repository.getVideoSessionId(lessonId)
            if (videoSessionId !is Result.Success) return@withContext videoSessionId.mapError()
            // Participants are queried by lesson id, again using only the first emission.
            val participants = participantRepository.getMany(LessonParticipantParameters(lessonId = lessonId)).first()
            if (participants !is Result.Success) return@withContext participants.mapError()
            Result.Success(ClassroomInitData(lesson.data, videoSessionId.data, participants.data))
        }
}
