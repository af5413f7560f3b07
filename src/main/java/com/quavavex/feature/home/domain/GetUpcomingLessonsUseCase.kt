/*
 * Queries the lessons for one student from a start time onward, optionally up to an end time, and
 * filters each emitted lesson list down to open, confirmed or started lessons. It then fetches the
 * tutors of those lessons once per emission and turns each lesson whose tutor was found into a
 * list item. The state filter lives in the companion object as a pure function, so it can be
 * tested without repositories.
 */
package com.quavavex.feature.home.domain

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.feature.home.LessonListable
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.user.AuthRoleProvider
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetUpcomingLessonsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val authRoleProvider: AuthRoleProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
) {

    /**
     * The role is read again on every access, so the lesson and tutor requests each use the role
     * current at that moment.
     */
    private val viewAs: String
        get() = authRoleProvider.provide()

    /**
     * Returns the upcoming lessons for the student. Upcoming lessons are open (proposed and
     * reserved) lessons, or confirmed or started ones.
     */
    fun execute(
        studentId: String,
        minScheduledStartAt: Instant,
        maxScheduledStartAt: Instant? = null,
    ): Flow<Result<List<LessonListable.LessonV2>>> = apiRequestBuilder.beginRequest()
        .put(KEY_STUDENT_ID, studentId)
        .put(KEY_MIN_SCHEDULED_START_AT, minScheduledStartAt)
        .apply {
            // With no upper bound the key is left out entirely, so the query covers every lesson
            // from the minimum start onward.
            if (maxScheduledStartAt != null) {
                put(KEY_MAX_SCHEDULED_START_AT, maxScheduledStartAt)
            }
        }
        .build()
        .let { apiRequest ->
            lessonV2Repository.getMany(viewAs, apiRequest)
        }
        .map { result ->
            val validLessons = result.mapSuccess { lessons ->
                getUpcomingLessons(lessons)
            }
            // A set means a tutor shared by several lessons is requested only once, and lessons
            // with a null tutor id add nothing.
            val tutorIds: MutableSet<String> = mutableSetOf()
            validLessons.mapSuccess { lessons ->
                tutorIds.addAll(lessons.mapNotNull { it.tutorId })
            }
            // With no tutor ids there is nothing to match, so this returns early without calling
            // the tutor repository.
            if (tutorIds.isEmpty()) {
                return@map validLessons.mapSuccess { emptyList() }
            }
            // The first() call suspends until the tutor flow emits once, and it runs again for
            // every lesson emission.
            val tutorsResult = tutorRepository.getByIds(viewAs, tutorIds).first()
            val listableLessons = mutableListOf<LessonListable.LessonV2>()
            // Lessons whose tutor id is missing from the tutor map are dropped, and the list is
            // filled only inside the tutors' success block.
            validLessons.mapSuccess { lessons ->
                tutorsResult.mapSuccess { tutors ->
                    listableLessons.addAll(
                        lessons.mapNotNull { lesson ->
                            tutors[lesson.tutorId]?.let {
                                lesson.toListable(it)
                            }
                        },
                    )
                }
                listableLessons
            }
        }

    /**
     * A missing start or end time throws an IllegalStateException through error(), because the
     * query is expected to rule that case out.
     */
    private fun LessonV2.toListable(tutor: Tutor): LessonListable.LessonV2 =
        LessonListable.LessonV2(
            id,
            tutor.avatarUrl,
            tutor.displayName,
            tutor.id,
            scheduledStartAt
                ?: error("query for upcoming lessons should ensure there is a valid start time"),
            scheduledEndAt
                ?: error("query for upcoming lessons should ensure there is a valid end time"),
        )

    companion object {
        private const val KEY_STUDENT_ID = "studentId"
        private const val KEY_MIN_SCHEDULED_START_AT = "minScheduledStartAt"
        private const val KEY_MAX_SCHEDULED_START_AT = "maxScheduledStartAt"

        // Input order is kept. For example, a PROPOSED lesson with RESERVED scheduling is kept, a
        // PROPOSED lesson with any other scheduling type is dropped, and a CONFIRMED or STARTED
        // lesson is kept whatever its scheduling type.
        internal fun getUpcomingLessons(
            lessons: List<LessonV2>,
        ): List<LessonV2> = buildList {
            for (lesson in lessons) {
                val isOpenLesson = lesson.state == LessonV2.State.PROPOSED &&
                        lesson.schedulingType == LessonV2.SchedulingType.RESERVED

                val isConfirmedOrStartingLesson = lesson.state == LessonV2.State.CONFIRMED ||
                        lesson.state == LessonV2.State.STARTED

                if (isOpenLesson || isConfirmedOrStartingLesson) {
                    add(lesson)
                }
            }
        }
    }
}
