/*
 * Moves through the courses tab: from the curriculum list to one curriculum's details, then to a
 * lesson plan. Each step passes a generated directions object to the activity's nav controller.
 * Every method except the global jump to browse sets an X-axis shared transition before it
 * navigates.
 */
package com.quavavex.quavavex.navigation.navigators

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.courses.BrowseCurriculumFragmentDirections
import com.quavavex.quavavex.courses.CurriculumDetailsFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject

@MainActivityScope
class CoursesTabNavigator @Inject constructor(
    override val activity: MainActivity
) : MainFlowNavigator {

    /**
     * Read from the activity on first use rather than at construction, then cached for later
     * calls.
     */
    override val navController by lazy {
        activity.navController
    }

    fun goToBrowseCurriculum() {
        // This is a global action, so it works from any destination in the main flow, and it sets
        // no transition.
        val directions = MainFlowDirections.actionGlobalToCourses()
        navController.navigate(directions)
    }

    fun goToCurriculumDetails(
        selectedCurriculum: String,
        selectedEnrollment: String?,
        enrolledCurriculum: String?
    ) {
        setSharedAxisTransition(TransitionAxis.X)
        val directions = BrowseCurriculumFragmentDirections.actionToCourseDetailsFlow(
            selectedCurriculum,
            selectedEnrollment,
            enrolledCurriculum
        )
        navController.navigate(directions)
    }

    fun goToLessonPlanDetails(
        lessonPlanTitle: String,
        lessonPlanId: String,
        preLessonModulesIds: List<String>,
        lessonModuleIds: List<String>,
        enrollmentId: String?,
        showPrelessonSlidesOnly: Boolean,
        lessonCompleted: Boolean
    ) {
        setSharedAxisTransition(TransitionAxis.X)
        val directions = CurriculumDetailsFragmentDirections.actionToLessonPlanDetails(
            lessonPlanTitle,
            lessonPlanId,
            preLessonModulesIds.toTypedArray(),
            lessonModuleIds.toTypedArray(),
            enrollmentId,
            showPrelessonSlidesOnly,
            lessonCompleted
        )
        navController.navigate(directions)
    }

}
