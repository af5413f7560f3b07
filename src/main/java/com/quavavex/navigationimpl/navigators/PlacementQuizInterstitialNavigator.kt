/*
 * Enters the placement quiz interstitial graph, advances from the first interstitial screen, and
 * steps back, all through the assigned activity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.placementquizinterstitial.InterstitialOneFragmentDirections
import com.quavavex.feature.placementquizinterstitial.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacementQuizInterstitialNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        // Navigating to a graph id shows that graph's start destination.
        navController?.safeNavigate(R.id.graph_placement_quiz_interstitial)
    }

    fun goToNext() {
        navController?.safeNavigate(InterstitialOneFragmentDirections.actionGoToNext())
    }

    fun goBack() {
        // This pops only the current top destination rather than the whole interstitial graph.
        navController?.popBackStack()
    }
}
