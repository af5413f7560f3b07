/*
 * Wraps the submit ticket action id in directions for the nav controller; the action takes no
 * arguments.
 */
package com.quavavex.feature.apprating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiveFeedbackDialogFragmentDirections private constructor() {
    companion object {
        fun actionSubmitTicket(): NavDirections = ActionOnlyNavDirections(R.id.action_submit_ticket)
    }
}
