/*
 * Navigation actions from the question screen to the draft and promotion screens; each carries
 * only an action id and no arguments.
 */
package com.quavavex.settings.discovery.ielts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.settings.discovery.R

class IeltsQuestionFragmentDirections private constructor() {
    companion object {
        fun actionToIeltsDraft(): NavDirections = ActionOnlyNavDirections(R.id.action_to_ielts_draft)

        fun actionToIeltsPromotion(): NavDirections = ActionOnlyNavDirections(R.id.action_to_ielts_promotion)
    }
}
