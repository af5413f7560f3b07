/*
 * Turns an enrollment list into enrollment options by fetching titles for the curriculums and next
 * lessons of the active enrollments, then joining both results.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.featuredump.classroom.EnrollmentOption
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

/** Loads the enrollment options for the active enrollments of the given list. */
internal object EnrollmentsLoader : (List<Enrollment>) -> SingleSource<out List<EnrollmentOption>> {
    override fun invoke(enrollments: List<Enrollment>): SingleSource<out List<EnrollmentOption>> {
        val activeEnrollments = enrollments.filter { it.active }
        // Only active enrollments contribute lesson ids, and ones without a next lesson are
        // skipped.
        val lessonPlanIds = activeEnrollments.mapNotNull { it.nextLessonId }

        // With no active enrollment no request is made and an empty list is emitted.
        if (activeEnrollments.isEmpty()) {
            return Single.just(emptyList())
        }

        val curriculums =
            Webservice.Curriculums.fetchByIds(activeEnrollments.map { it.curriculumId })
        // With no next lesson ids the lesson plan request is skipped and an empty map is used
        // instead, so every lesson title becomes null.
        val lessonPlans = if (lessonPlanIds.isEmpty()) Single.just(emptyMap()) else Webservice.LessonPlans.fetchByIds(lessonPlanIds)
        // zip waits for both requests; higher enrollment ids come first, e.g. active ids 3 and 7
        // yield 7 then 3, and a title missing from its map becomes null.
        return Single.zip(
            curriculums,
            lessonPlans,
            BiFunction<Map<String, Curriculum>, Map<String, LessonPlan>,
                List<EnrollmentOption>> { curriculumMap, lessonPlanMap ->
                activeEnrollments.sortedByDescending { it.id }
                    .map { enrollment ->
                        EnrollmentOption(
                            enrollment.id,
                            curriculumMap[enrollment.curriculumId]?.title,
                            enrollment.nextLessonId?.let { lessonPlanMap[it]?.title }
                        )
                    }
            }
        )
    }
}
