/*
 * Turns a lesson plan id into at most one CoursePrefItem built from the title of the plan's
 * curriculum. It does this by chaining two repository lookups, and an error from either lookup
 * becomes the returned Result.
 */
package com.quavavex.classroom.usecase

import com.quavavex.classroom.lobby.CoursePrefItem
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Resolves a lesson plan's curriculum into a single [CoursePrefItem].
 * Returns an empty list when no lesson plan id is given.
 */
class AssembleGroupCourses @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonPlanRepository: LessonPlanRepository,
    private val curriculumRepository: CurriculumRepository,
) {

    suspend fun execute(lessonPlanId: String?): Result<List<CoursePrefItem>> =
        withContext(dispatcherProvider.default()) {
            // The return value is discarded. The call comes before the blank check, so it runs
            // even for a null or blank id.
            authRoleProvider.provide()

            // Null, "" and "   " all give a Success holding an empty list, and no repository is
            // queried.
            if (lessonPlanId.isNullOrBlank()) return@withContext emptyList<CoursePrefItem>().wrapInSuccess()

            // first() takes only the flow's first emission. flatMapSuccess runs the block only on
            // success, so a lookup error is returned as is.
            lessonPlanRepository.getById(lessonPlanId).first().flatMapSuccess { lessonPlan ->
                val curriculumId = lessonPlan.curriculumId
                    ?: return@flatMapSuccess logAndGetIllegalStateError("no curriculumId for lessonPlan $lessonPlanId")
                // Reached only when the plan has a curriculumId; without one, an illegal-state
                // error is logged and returned. On success the list has exactly one item pairing
                // the curriculum title with lessonPlanId.
                curriculumRepository.getById(curriculumId).first().mapSuccess { curriculum ->
                    listOf(CoursePrefItem(curriculum.title, lessonPlanId))
                }
            }
        }
}
