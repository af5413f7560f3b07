/*
 * Gives four steps of the onboarding paid trial graph URI deep links and builds requests that land
 * on them. uri() shapes both sides, placing every link under scheme quavavex, the
 * onboardingPaidTrial segment and then the step's own segment. request() appends the lesson id
 * only afterwards, so registered patterns always include the lessonId placeholder while a request
 * may lack it.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import com.quavavex.quavavex.R
import javax.inject.Inject

/**
 * Opens the steps of the paid trial: the trial itself, the choice of trial type, the group trial
 * lesson and the choice of its time slot. The lesson id is left out of a request when null.
 */
class OnboardingPaidTrialDeepLinkManager @Inject constructor() : DeepLinkManager {

    override fun initialize(navController: NavController) {
        // A missing graph, or a node that is not a NavGraph, ends initialize with no link added,
        // and each step node missing below is skipped on its own.
        val paidTrialGraph =
            navController.graph.findNode(R.id.graph_onboarding_paid_trial_flow) as? NavGraph ?: return
        // In the pattern, the step's own parameter comes first and lessonId last, the same order
        // that request() produces.
        paidTrialGraph.findNode(R.id.onboardingPaidTrialFragment)?.addDeepLink(
            uri(PATH_PAID_TRIAL, PARAM_START_ON_CALL_NOW_TAB to asPlaceholderName(PARAM_START_ON_CALL_NOW_TAB), LESSON_ID_PLACEHOLDER).toString()
        )
        // Same parameter as the trial step; only the path segment tells the two apart.
        paidTrialGraph.findNode(R.id.trialTypeSelectFragment)?.addDeepLink(
            uri(PATH_TRIAL_TYPE_SELECT, PARAM_START_ON_CALL_NOW_TAB to asPlaceholderName(PARAM_START_ON_CALL_NOW_TAB), LESSON_ID_PLACEHOLDER).toString()
        )
        // The group trial carries a start time instead of the call-now flag.
        paidTrialGraph.findNode(R.id.onboardingGroupPaidTrialFragment)?.addDeepLink(
            uri(PATH_GROUP_PAID_TRIAL, PARAM_START_TIME to asPlaceholderName(PARAM_START_TIME), LESSON_ID_PLACEHOLDER).toString()
        )
        // The slot selection step takes only the lesson id.
        paidTrialGraph.findNode(R.id.onboardingSelectGroupLessonSlotPaidTrialFragment)?.addDeepLink(
            uri(PATH_SELECT_GROUP_LESSON_SLOT, LESSON_ID_PLACEHOLDER).toString()
        )
    }

    /**
     * startOnCallNowTab is passed through as text; for example, "true" with lessonId "7" gives the
     * query startOnCallNowTab=true&lessonId=7.
     */
    fun actionToOnboardingPaidTrial(startOnCallNowTab: String, lessonId: String?): NavDeepLinkRequest =
        request(uri(PATH_PAID_TRIAL, PARAM_START_ON_CALL_NOW_TAB to startOnCallNowTab), lessonId)

    fun actionTrialTypeSelect(startOnCallNowTab: String, lessonId: String?): NavDeepLinkRequest =
        request(uri(PATH_TRIAL_TYPE_SELECT, PARAM_START_ON_CALL_NOW_TAB to startOnCallNowTab), lessonId)

    /**
     * The Long is written as decimal text; for example, 1000 gives startTimeMilliseconds=1000.
     */
    fun actionToOnboardingGroupPaidTrial(startTimeMilliseconds: Long, lessonId: String?): NavDeepLinkRequest =
        request(uri(PATH_GROUP_PAID_TRIAL, PARAM_START_TIME to startTimeMilliseconds.toString()), lessonId)

    /**
     * With a null lessonId, the request URI has no query at all, only the two path segments.
     */
    fun actionToOnboardingSelectGroupLessonSlotPaidTrial(lessonId: String?): NavDeepLinkRequest =
        request(uri(PATH_SELECT_GROUP_LESSON_SLOT), lessonId)

    private companion object {
        const val PATH_ONBOARDING_PAID_TRIAL = "onboardingPaidTrial"
        const val PATH_PAID_TRIAL = "paidTrial"
        const val PATH_TRIAL_TYPE_SELECT = "trialTypeSelect"
        const val PATH_GROUP_PAID_TRIAL = "groupPaidTrial"
        const val PATH_SELECT_GROUP_LESSON_SLOT = "selectGroupLessonSlot"
        const val PARAM_START_ON_CALL_NOW_TAB = "startOnCallNowTab"
        const val PARAM_START_TIME = "startTimeMilliseconds"
        const val PARAM_LESSON_ID = "lessonId"

        /** Every step takes the lesson id as an optional query parameter (a nullable argument of its destination). */
        val LESSON_ID_PLACEHOLDER = PARAM_LESSON_ID to asPlaceholderName(PARAM_LESSON_ID)

        // Query parameters are appended in argument order, with Uri.Builder encoding each value;
        // no params gives a bare path.
        fun uri(path: String, vararg params: Pair<String, String>): Uri {
            val builder = Uri.Builder().scheme("quavavex").appendPath(PATH_ONBOARDING_PAID_TRIAL).appendPath(path)
            params.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
            return builder.build()
        }

        fun request(uri: Uri, lessonId: String?): NavDeepLinkRequest {
            // buildUpon keeps the existing path and query, so lessonId lands after the step's own
            // parameter.
            val withLesson = lessonId?.let { uri.buildUpon().appendQueryParameter(PARAM_LESSON_ID, it).build() } ?: uri
            return NavDeepLinkRequest.Builder.fromUri(withLesson).build()
        }
    }
}
