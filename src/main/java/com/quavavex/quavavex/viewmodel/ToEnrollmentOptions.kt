/*
 * Turns enrollments into a Single of display options. Inactive enrollments are dropped.
 * Curriculums and next lesson plans for the rest are fetched in parallel and zipped, so a failure
 * in either fetch fails the Single. Each active enrollment then becomes an option with its titles,
 * ordered by id.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.EnrollmentOption
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.model.Curriculum
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.LessonPlan
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

internal object ToEnrollmentOptions :
  Function<List<Enrollment>, SingleSource<out List<EnrollmentOption>>> {

  override fun apply(enrollments: List<Enrollment>): SingleSource<out List<EnrollmentOption>> {
    return enrollments
      .filter { it.active }
      .let { activeEnrollments ->
        val nextLessonIds = activeEnrollments.mapNotNull { it.nextLessonId }

        // With no active enrollment, or no active one that has a next lesson id, nothing is
        // fetched and an empty list is emitted.
        if (activeEnrollments.isNotEmpty() && nextLessonIds.isNotEmpty()) {
          Single.zip(
            Webservice.Curriculums
              .fetchByIds(activeEnrollments.map { it.curriculumId }),
            Webservice.LessonPlans
              .fetchByIds(nextLessonIds),
            BiFunction<Map<String, Curriculum>, Map<String, LessonPlan>, List<EnrollmentOption>> { curriculums, lessonPlans ->
              activeEnrollments
                .sortedBy { it.id }
                .map { enrollment ->
                  EnrollmentOption(
                    enrollment.id,
                    curriculums[enrollment.curriculumId]?.title,
                    lessonPlans[enrollment.nextLessonId]?.title
                  )
                }
            }
          )
        } else {
          Single.just(emptyList<EnrollmentOption>())
        }
      }
  }
}
