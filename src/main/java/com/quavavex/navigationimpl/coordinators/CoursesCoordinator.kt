/*
 * Routes the courses flow: the category list, curriculum and lesson-plan details, and entry into a
 * lesson through the shared ClassroomV2Coordinator. Before a lesson plan opens, the enrollment
 * decides whether the lesson shows as active or completed.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.navOptions
import com.quavavex.featuredump.R
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.navigationimpl.navigators.CoursesNavigator

class CoursesCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: CoursesNavigator,
    private val classroomCoordinator: ClassroomV2Coordinator,
) : MainFlowCoordinator {

    fun start(selectedCategory: String? = null) {
        navigator.start(selectedCategory)
    }

    fun showCurriculumDetails(
        selectedCurriculum: String,
        selectedEnrollment: String? = null,
        enrolledCurriculum: String? = null,
    ) {
        navigator.goToCurriculumDetails(
            selectedCurriculum,
            selectedEnrollment,
            enrolledCurriculum
        )
    }

    fun enterClassroomFromCourse(lessonRequestType: LessonRequestType) {
        // Single-top stops a second classroom copy from stacking if one is already on top. The
        // non-inclusive pop clears screens above curriculum details but keeps that screen as the
        // back target.
        classroomCoordinator.start(lessonRequestType, navOptions {
            launchSingleTop = true
            popUpTo(R.id.curriculumDetailsFragment) {
                inclusive = false
            }
        })
    }

    fun enterClassroomFromLesson(lessonRequestType: LessonRequestType) {
        // Same options as enterClassroomFromCourse, except that lesson-plan details is the screen
        // kept as the back target.
        classroomCoordinator.start(lessonRequestType, navOptions {
            launchSingleTop = true
            popUpTo(R.id.lessonPlanDetailsFragment) {
                inclusive = false
            }
        })
    }

    fun showLesson(selectedLessonPlan: LessonPlan, enrollment: Enrollment?) {
        val enrollmentCompletedLessonIds = enrollment?.completedLessonIds?.toSet() ?: setOf()
        val isActive: Boolean
        val isCompleted: Boolean
        // Completion wins over activity: an id found in completedLessonIds gives completed and not
        // active even when the enrollment is active. Otherwise active mirrors enrollment.active,
        // and with no enrollment both flags are false.
        if (enrollment != null) {
            if (enrollmentCompletedLessonIds.contains(selectedLessonPlan.id)) {
                isCompleted = true
                isActive = false
            } else if (enrollment.active) {
                isCompleted = false
                isActive = true
            } else {
                isActive = false
                isCompleted = false
            }
        } else {
            isActive = false
            isCompleted = false
        }
        navigator.goToLessonPlanDetails(
            selectedLessonPlan.title,
            selectedLessonPlan.id,
            selectedLessonPlan.preLessonModuleIds ?: emptyList(),
            selectedLessonPlan.lessonModuleIds,
            enrollment?.id,
            isActive,
            isCompleted
        )
    }
}
