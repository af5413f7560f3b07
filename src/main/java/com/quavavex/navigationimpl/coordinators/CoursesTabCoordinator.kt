package com.quavavex.navigationimpl.coordinators

import androidx.navigation.navOptions
import com.quavavex.featuredump.R
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.navigationimpl.navigators.CoursesTabNavigator

class CoursesTabCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: CoursesTabNavigator,
    private val classroomCoordinator: ClassroomV2Coordinator,
) : MainFlowCoordinator {

    /**
     * Starts the courses tab flow by opening the curriculum browser.
     */
    fun start() {
        navigator.goToBrowseCurriculum()
    }

    /**
     * Shows the details of [selectedCurriculum].
     */
    fun showCurriculumDetails(
        selectedCurriculum: String,
        selectedEnrollment: String? = null,
        enrolledCurriculum: String? = null,
    ) {
        navigator.goToCurriculumDetails(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
    }

    /**
     * Enters classroom from course, popping the back stack up to (but not including) the
     * curriculum details screen.
     */
    fun enterClassroomFromCourse(lessonRequestType: LessonRequestType) {
        classroomCoordinator.start(
            lessonRequestType = lessonRequestType,
            navOptions = navOptions {
                // launchSingleTop avoids stacking a second classroom destination when one is
                // already on top.
                launchSingleTop = true
                // With inclusive = false, curriculum details stays on the back stack, so leaving
                // the classroom returns there.
                popUpTo(R.id.curriculumDetailsFragment) {
                    inclusive = false
                }
            },
        )
    }

    /**
     * Enters classroom from lesson, popping the back stack up to (but not including) the
     * lesson plan details screen.
     */
    fun enterClassroomFromLesson(lessonRequestType: LessonRequestType) {
        classroomCoordinator.start(
            lessonRequestType = lessonRequestType,
            navOptions = navOptions {
                launchSingleTop = true
                // Same as above: lesson plan details stays on the back stack beneath the
                // classroom.
                popUpTo(R.id.lessonPlanDetailsFragment) {
                    inclusive = false
                }
            },
        )
    }

    /**
     * Opens lesson plan details with started and completed flags derived from the optional
     * enrollment.
     */
    fun showLesson(selectedLessonPlan: LessonPlan, enrollment: Enrollment?) {
        // A null enrollment or null completed list gives an empty set, so the lesson is not
        // completed.
        val completedIds = enrollment?.completedLessonIds?.toSet() ?: emptySet()
        val isCompleted = completedIds.contains(selectedLessonPlan.id)
        // Completed takes priority, so a completed lesson is never reported as started. Without an
        // enrollment, both flags are false.
        val isStarted = if (enrollment != null && !isCompleted) {
            // If the enrollment is active, the lesson is considered started
            enrollment.active
        } else {
            false
        }
        navigator.goToLessonPlanDetails(
            selectedLessonPlan.title,
            selectedLessonPlan.id,
            selectedLessonPlan.preLessonModuleIds.orEmpty(),
            selectedLessonPlan.lessonModuleIds,
            enrollment?.id,
            isStarted,
            isCompleted,
        )
    }
}
