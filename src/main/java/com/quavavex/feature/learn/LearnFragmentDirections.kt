/*
 * Builds the two navigation actions that lead from the learn screen to the group and private
 * lessons screens, each with an action id and no arguments.
 */
package com.quavavex.feature.learn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class LearnFragmentDirections private constructor() {
    companion object {
        fun actionLearnFragmentToGroupLessonsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_learnFragment_to_groupLessonsFragment)

        fun actionLearnFragmentToPrivateLessonsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_learnFragment_to_privateLessonsFragment)
    }
}
