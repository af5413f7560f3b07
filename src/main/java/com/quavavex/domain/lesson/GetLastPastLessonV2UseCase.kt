package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.lesson.util.toListable
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Gets all past lessons for the student and returns the last one that has been completed.
 */
class GetLastPastLessonV2UseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    authRoleProvider: AuthRoleProvider,
) {
    /**
     * Read once at construction, so a role change afterwards is not seen by this instance.
     */
    private val viewAs = authRoleProvider.provide()

    /**
     * @param studentId id of the student
     * @return A [Result] that contains the [LessonListable] if a lesson is found, or null if no lesson
     * or no tutor id is found.
     */
    suspend operator fun invoke(studentId: String) = lessonV2Repository.forStudent(
        viewAs = viewAs,
        studentId = studentId,
        endsBefore = Instant.now(),
        states = listOf(LessonV2.State.DONE.value),
    ).first().flatMapSuccess { lessons ->
        if (lessons.isEmpty()) {
            // An empty list is a success with no lesson, not a failure.
            return@flatMapSuccess Result.Success(null) // No past lessons found
        }
        // Latest start time wins, so the list order returned by the repository does not matter.
        val lastPastLesson = lessons.sortedByDescending { it.startedAt }.first()
        // A lesson without a tutor id also yields success with null, since no listable can be
        // built without a tutor.
        val tutorId = lastPastLesson.tutorId ?: return@flatMapSuccess Result.Success(null)
        // Only the first emission is used, and only a successful tutor lookup is mapped.
        tutorRepository.getById(viewAs, tutorId).first().flatMapSuccess { tutor ->
            Result.Success(lastPastLesson.toListable(tutor))
        }

    }
}
