/*
 * Navigation from the progress tab to a statistic's details. The companion function is the only
 * way to get the action. The action's arguments wrap the statistic type in StatDetailsFragmentArgs
 * and are built anew each time they are read.
 */
package com.quavavex.feature.progress

import android.os.Bundle
import androidx.navigation.NavDirections

class ProgressV2FragmentDirections private constructor() {
    private data class ActionProgressV2FragmentToStatDetailsFragment(
        val statDetailsType: StatDetailsType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_progressV2Fragment_to_statDetailsFragment

        override val arguments: Bundle
            get() = StatDetailsFragmentArgs(statDetailsType).toBundle()
    }

    companion object {
        fun actionProgressV2FragmentToStatDetailsFragment(statDetailsType: StatDetailsType): NavDirections =
            ActionProgressV2FragmentToStatDetailsFragment(statDetailsType)
    }
}
