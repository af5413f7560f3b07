/*
 * Routes into the courses area of the main activity by selecting the Courses bottom tab or by
 * navigating to curriculum or lesson plan details through generated directions. Every call goes
 * through the activity field, so each method does nothing until an activity is assigned and after
 * it is cleared.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.courses.BrowseCurriculumFragmentDirections
import com.quavavex.featuredump.courses.CurriculumDetailsFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.NavTabType
import com.quavavex.navigation.utils.bottomNavManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoursesTabNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    /**
     * Switches the bottom navigation to the Courses tab instead of pushing a destination, so this
     * path uses the activity's bottom nav manager rather than the nav controller.
     */
    fun goToBrowseCurriculum() {
        activity?.bottomNavManager?.selectTab(NavTabType.Courses)
    }

    fun goToCurriculumDetails(
        selectedCurriculum: String,
        selectedEnrollment: String?,
        enrolledCurriculum: String?,
    ) {
        navController?.safeNavigate(
            BrowseCurriculumFragmentDirections.actionToCourseDetailsFlow(
                selectedCurriculum = selectedCurriculum,
                selectedEnrollment = selectedEnrollment,
                enrolledCurriculum = enrolledCurriculum,
            )
        )
    }

    /**
     * The module id lists are converted to arrays because the generated direction takes arrays. An
     * empty list becomes an empty array.
     */
    fun goToLessonPlanDetails(
        lessonPlanTitle: String?,
        lessonPlanId: String,
        preLessonModulesIds: List<String>,
        lessonModuleIds: List<String>,
        enrollmentId: String?,
        showPrelessonSlidesOnly: Boolean,
        lessonCompleted: Boolean,
    ) {
        navController?.safeNavigate(
            CurriculumDetailsFragmentDirections.actionToLessonPlanDetails(
                title = lessonPlanTitle,
                id = lessonPlanId,
                preLessonModuleIds = preLessonModulesIds.toTypedArray(),
                lessonModuleIds = lessonModuleIds.toTypedArray(),
                enrollmentId = enrollmentId,
                showPreLessonSlidesOnly = showPrelessonSlidesOnly,
                isLessonCompleted = lessonCompleted,
            )
        )
    }
}
