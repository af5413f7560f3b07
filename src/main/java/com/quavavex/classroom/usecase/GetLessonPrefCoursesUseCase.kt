/*
 * Builds course preference items for one lesson. execute loads the lesson on the default
 * dispatcher and passes the result through flatMapSuccess. Group lessons hand their lesson plan id
 * to the group assembler. Other lessons build their items from the user's curriculum enrollments.
 */
package com.quavavex.classroom.usecase

import com.quavavex.classroom.lobby.CoursePrefItem
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.core.load
import com.quavavex.domain.curriculum.EnrollmentsDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetLessonPrefCoursesUseCase
@Inject
internal constructor(
    private val assembleGroupCourses: AssembleGroupCourses,
    private val lessonV2Repository: LessonV2Repository,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val enrollmentsDataLoader: EnrollmentsDataLoader,
) {
    suspend fun execute(lessonId: String): Result<List<CoursePrefItem>> =
        withContext(dispatcherProvider.default()) {
            // Throws IllegalArgumentException when there is no display user, so callers need an
            // active session.
            val userId = requireNotNull(userSessionManager.displayUser?.userId)
            // first() takes only the lesson flow's current emission and does not watch later
            // changes.
            lessonV2Repository
                .getById(lessonId)
                .first()
                .flatMapSuccess {
                    if (it.isGroupLesson) {
                        assembleGroupCourses.execute(it.lessonPlanId)
                    } else {
                        activePrivateLessonEnrollment()
                    }
                }
        }

    // Suspends until the loader emits a non-null result, then turns each enrollment card into one
    // item inside mapSuccess.
    private suspend fun activePrivateLessonEnrollment(): Result<List<CoursePrefItem>> =
        enrollmentsDataLoader
            .load(false)
            .filterNotNull()
            .map { result ->
                result.mapSuccess {
                    it.map { curriculumEnrollmentCard ->
                        val nextLesson =
                            curriculumEnrollmentCard.planList.find { plan ->
                                plan.id == (curriculumEnrollmentCard.enrollment.nextLessonId
                                    ?: "")
                            }
                        CoursePrefItem(
                            title = buildString {
                                append(curriculumEnrollmentCard.curriculum.title)
                                // Appends the next lesson's title only when a plan's id matches
                                // the enrollment's next lesson id. For example, "Algebra" with a
                                // matching plan titled "Fractions" gives "Algebra: Fractions";
                                // without a match the title stays "Algebra".
                                nextLesson?.title?.let {
                                    append(": ")
                                    append(it)
                                }
                            },
                            value = curriculumEnrollmentCard.enrollment.nextLessonId ?: "",
                        )
                    }
                }
            }
            .first()
}
