/*
 * Argument-free directions to the list of IELTS question groups.
 */
package com.quavavex.settings.discovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DiscoveryFragmentDirections private constructor() {
    companion object {
        fun actionToIeltsQuestionGroups(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_ielts_question_groups)
    }
}
