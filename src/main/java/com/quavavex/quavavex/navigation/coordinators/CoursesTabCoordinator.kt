/*
 * Drives the courses tab. Browsing and curriculum details go to CoursesTabNavigator, while
 * entering a classroom is delegated to ClassroomCoordinator with a fade animation. showLesson
 * turns a lesson plan and an optional enrollment into the completion flag and lesson-button flag
 * that the details screen receives.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import androidx.navigation.navOptions

import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.LessonPlan
import com.quavavex.quavavex.navigation.navigators.CoursesTabNavigator

import javax.inject.Inject

@MainActivityScope
class CoursesTabCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: CoursesTabNavigator,
    private val classroomCoordinator: ClassroomCoordinator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    fun start() {
        navigator.goToBrowseCurriculum()
    }

    fun showCurriculumDetails(selectedCurriculum: String,
                              selectedEnrollment: String? = null,
                              enrolledCurriculum: String? = null) {
        navigator.goToCurriculumDetails(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
    }

    // enters the classroom with an entry animation
    fun enterClassroomFromCourse(enrollmentId: String? = null) {
        // Only the enrollment id and the animation are passed, so tutorJson and reservationId keep
        // their null defaults.
        classroomCoordinator.start(enrollmentId = enrollmentId,
                navOptions = navOptions {
                    anim {
                        enter = android.R.anim.fade_in
                        exit = android.R.anim.fade_out
                    }
                })
    }

    // enters the classroom with an entry animation
    fun enterClassroomFromLesson(enrollmentId: String? = null) {
        classroomCoordinator.start(enrollmentId = enrollmentId,
                navOptions = navOptions {
                    anim {
                        enter = android.R.anim.fade_in
                        exit = android.R.anim.fade_out
                    }
                })
    }

    /**
     * Both flags stay false without an enrollment. For example, take an active enrollment with
     * completed ids a and b. Lesson plan b then gives isComplete true and no lesson button, while
     * plan c gives isComplete false and shows the button. An inactive enrollment never shows the
     * button.
     */
    fun showLesson(selectedLessonPlan: LessonPlan, enrollment: Enrollment?) {
        var isComplete = false
        var showLessonButton = false
        enrollment?.let {
            // A null completedLessonIds list counts as not complete.
            isComplete = it.completedLessonIds?.toSet()?.contains(selectedLessonPlan.id) ?: false
            showLessonButton = it.active && !isComplete
        }
        navigator.goToLessonPlanDetails(
            selectedLessonPlan.title,
            selectedLessonPlan.id,
            selectedLessonPlan.preLessonModuleIds ?: listOf(),
            selectedLessonPlan.lessonModuleIds,
            enrollment?.id,
            showLessonButton,
            isComplete
        )
    }
}
