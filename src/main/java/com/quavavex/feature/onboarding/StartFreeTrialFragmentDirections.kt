/*
 * Supplies the argument-free navigation action from this screen to the tutor-choice destination.
 */
package com.quavavex.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class StartFreeTrialFragmentDirections private constructor() {
    companion object {
        fun actionToChooseTutor(): NavDirections = ActionOnlyNavDirections(R.id.action_to_choose_tutor)
    }
}
