/*
 * Builds the display user's list of open repeating lesson requests. The student's sequences are
 * filtered to PROPOSED and sorted by requested start, their tutors are fetched in one batch, and
 * each sequence with its tutor becomes a RepeatingLesson row. A failure from either repository
 * ends the call with that failure.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The display user's repeating lesson requests that are still open, earliest first. The side that
 * proposed a request has acknowledged it; the other side still has to. Requests whose tutor can't
 * be loaded are left out.
 */
class GetRepeatingLessonsUseCase @Inject constructor(
  private val tutorRepository: TutorRepository,
  private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
  private val userSessionManager: UserSessionManager,
  private val imageUrlProvider: ImageUrlProvider,
) {
  suspend operator fun invoke(): Result<List<LessonListable.RepeatingLesson>> {
    val studentId = userSessionManager.displayUserIdFlow().first()
    // Any non-success result is returned at once through mapError, so no tutor lookup happens.
    val sequences = when (val result = repeatingLessonSequenceRepository.forStudent(studentId).first()) {
      is Result.Success -> result.data
        .filter { it.requestState == RepeatingLessonSequence.RequestState.PROPOSED }
        .sortedBy { it.requestedStartAt }
      else -> return result.mapError()
    }
    // Returns early so the tutor repository is never asked for an empty id set.
    if (sequences.isEmpty()) return Result.Success(emptyList())
    // The set drops repeated tutor ids, so a tutor with three requests is fetched once.
    val tutors = when (val result = tutorRepository.getByIds(sequences.map { it.tutorId }.toSet()).first()) {
      is Result.Success -> result.data
      else -> return result.mapError()
    }
    // mapNotNull keeps the sorted order, and a sequence whose tutor is missing from the map is
    // skipped instead of failing the whole list.
    return Result.Success(
      sequences.mapNotNull { sequence ->
        val tutor = tutors[sequence.tutorId] ?: return@mapNotNull null
        // A sequence proposed by the tutor counts as acknowledged by the tutor only; any other
        // proposer role marks the student's side as acknowledged instead.
        val proposedByTutor = sequence.proposedByRole == RepeatingLessonSequence.Role.TUTOR
        // endTime is the requested start plus durationMinutes, so 10:00 with 45 gives 10:45.
        LessonListable.RepeatingLesson(
          sequenceId = sequence.id,
          avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
          tutorName = tutor.displayName,
          tutorId = sequence.tutorId,
          startTime = sequence.requestedStartAt,
          endTime = sequence.requestedStartAt.plus(Duration.ofMinutes(sequence.durationMinutes.toLong())),
          state = LessonListable.State.PROPOSED,
          meRequestStateAcknowledged = !proposedByTutor,
          tutorRequestStateAcknowledged = proposedByTutor,
          isIeltsMockTest = false,
          isPaidTrial = false,
          isGroupLesson = false,
          lessonPlanId = null,
          studentIds = listOf(sequence.studentId),
          duration = sequence.durationMinutes,
        )
      }
    )
  }
}
