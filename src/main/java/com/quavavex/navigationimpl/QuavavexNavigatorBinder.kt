/*
 * Gives every injected MainFlowNavigator the current activity on bind and clears it on unbind.
 */
package com.quavavex.navigationimpl

import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.navigation.NavigatorBinder
import com.quavavex.navigationimpl.navigators.MainFlowNavigator
import javax.inject.Inject

class QuavavexNavigatorBinder @Inject constructor(
    private val navigators: Set<@JvmSuppressWildcards MainFlowNavigator>,
) : NavigatorBinder {
    override fun bind(activity: MainActivity) {
        navigators.forEach { it.activity = activity }
    }

    override fun unbind(activity: MainActivity) {
        // Compares by identity, so a late unbind of an old activity leaves a newer one bound.
        navigators.filter { it.activity === activity }.forEach { it.activity = null }
    }
}
