/*
 * Navigates the courses area. start opens the courses graph with an optional category. The browse
 * screen moves to curriculum details, and the details screen moves to a lesson plan. Arguments
 * travel through generated Args and Directions classes. Every call is skipped while activity is
 * null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.courses.BrowseCurriculumFragmentArgs
import com.quavavex.featuredump.courses.BrowseCurriculumFragmentDirections
import com.quavavex.featuredump.courses.CurriculumDetailsFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoursesNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start(
        selectedCategory: String? = null
    ) {
        // The graph is reached by id rather than through a generated action, so its arguments are
        // bundled by hand here. A null category is passed on as is.
        val bundle = BrowseCurriculumFragmentArgs(selectedCategory).toBundle()
        navController?.safeNavigate(destination = R.id.courses_flow, args = bundle)
    }

    fun goToCurriculumDetails(
        selectedCurriculum: String,
        selectedEnrollment: String?,
        enrolledCurriculum: String?
    ) {
        // Only selectedCurriculum is required; the enrollment ids may be null when the user has
        // not enrolled.
        navController?.safeNavigate(
            BrowseCurriculumFragmentDirections.actionToCourseDetailsFlow(
                selectedCurriculum = selectedCurriculum,
                selectedEnrollment = selectedEnrollment,
                enrolledCurriculum = enrolledCurriculum
            )
        )
    }

    fun goToLessonPlanDetails(
        lessonPlanTitle: String?,
        lessonPlanId: String,
        preLessonModulesIds: List<String>,
        lessonModuleIds: List<String>,
        enrollmentId: String?,
        showPreLessonSlidesOnly: Boolean,
        lessonCompleted: Boolean,
    ) {
        // Parameter names differ from the action's arguments: lessonPlanTitle becomes title,
        // preLessonModulesIds becomes preLessonModuleIds, and lessonCompleted becomes
        // isLessonCompleted.
        navController?.safeNavigate(
            CurriculumDetailsFragmentDirections.actionToLessonPlanDetails(
                title = lessonPlanTitle,
                id = lessonPlanId,
                preLessonModuleIds = preLessonModulesIds.toTypedArray(),
                lessonModuleIds = lessonModuleIds.toTypedArray(),
                enrollmentId = enrollmentId,
                showPreLessonSlidesOnly = showPreLessonSlidesOnly,
                isLessonCompleted = lessonCompleted,
            )
        )
    }
}
