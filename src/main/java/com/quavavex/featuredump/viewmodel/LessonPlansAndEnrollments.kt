package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

/**
 * The lesson plans of a course by id, and the display user's enrollments, fetched side by side. A
 * failure of either request is thrown.
 */
internal suspend fun CoroutineScope.loadLessonPlansAndEnrollments(
    lessonPlanIds: List<String>,
): Pair<Map<String, LessonPlan>?, List<Enrollment>?> {
    val lessonPlans = async { Webservice.LessonPlans.fetchByIds(lessonPlanIds).await() }
    val enrollments = async { Webservice.fetchUserEnrollmentsSingle().await() }
    return lessonPlans.await() to enrollments.await()
}
