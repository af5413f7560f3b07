/*
 * Builds active enrollments from an enrollment result by loading each enrollment's curriculum and
 * that curriculum's lesson plans. It takes the first value from each repository flow and orders
 * the results newest enrollment first.
 */
package com.quavavex.domain.curriculum

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.legacycommon.model.Enrollment

import kotlinx.coroutines.flow.first

internal suspend fun EnrollmentsDataLoader.activeEnrollments(
    enrollments: Result<List<Enrollment>>
): Result<List<ActiveEnrollment>> {
    // A failed enrollment or curriculum fetch is passed on as that failure.
    if (enrollments !is Result.Success) return enrollments.mapError()

    val enrollmentsData = enrollments.data

    // Duplicate curriculum IDs are collapsed, so each curriculum is requested only once.
    val curriculumIds = enrollmentsData.map { it.curriculumId }.toSet()

    // With no enrollments, this returns an empty success without querying any repository.
    if (curriculumIds.isEmpty()) return emptyList<ActiveEnrollment>().wrapInSuccess()

    val retrievedCurriculum = curriculumRepository.getByIds(curriculumIds).first()

    if (retrievedCurriculum !is Result.Success) return retrievedCurriculum.mapError()

    val curriculumById = retrievedCurriculum.data

    // An enrollment is dropped, without failing the whole result, when its curriculum is absent
    // from the map or its lesson plans fail to load.
    return enrollmentsData.sortedByDescending { it.createdAt }.map { enrollment ->
        curriculumById[enrollment.curriculumId]?.let { curriculum ->
            val retrievedPlans = lessonPlanRepository.getByIds(
                curriculum.lessonPlanIds?.toSet().orEmpty()
            ).first()

            // Null lessonPlanIds still triggers a lesson plan query, with an empty set.
            if (retrievedPlans is Result.Success) {
                ActiveEnrollment(enrollment, curriculum, retrievedPlans.data.values.toList())
            } else {
                null
            }
        }
    }.filterNotNull().wrapInSuccess()
}
