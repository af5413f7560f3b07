/*
 * Handles app rating. A review request is handed to `AppReviewManager` with the current activity,
 * and the feedback and submit ticket dialogs are reached through generated directions on the
 * activity's `NavController`. Navigation calls do nothing while `activity` is null, but launching
 * a review requires it to be set.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.apprating.GiveFeedbackDialogFragmentDirections
import com.quavavex.feature.apprating.ReviewDialogFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.review.api.AppReviewManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRatingNavigator @Inject constructor(private val appReviewManager: AppReviewManager) : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun onLaunchReview(onComplete: () -> Unit) {
        // `requireNotNull` throws IllegalArgumentException when no activity is attached, unlike
        // the navigation methods here, which silently skip. `onComplete` is passed through
        // unchanged.
        appReviewManager.launchReview(requireNotNull(activity), onComplete)
    }

    /**
     * The action comes from ReviewDialogFragment's directions, so it is defined from the review
     * dialog.
     */
    fun showGiveFeedbackDialog() {
        navController?.safeNavigate(
            ReviewDialogFragmentDirections.actionGiveFeedbackDialog()
        )
    }

    /**
     * This action belongs to GiveFeedbackDialogFragment, so it follows the feedback dialog opened
     * above.
     */
    fun goToSubmitTicket() {
        navController?.safeNavigate(GiveFeedbackDialogFragmentDirections.actionSubmitTicket())
    }
}
