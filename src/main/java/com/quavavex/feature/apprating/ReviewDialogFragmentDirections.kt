/*
 * Builds the navigation action from the review modal to the feedback dialog, which carries no
 * arguments.
 */
package com.quavavex.feature.apprating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReviewDialogFragmentDirections private constructor() {
    companion object {
        fun actionGiveFeedbackDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_give_feedback_dialog)
    }
}
