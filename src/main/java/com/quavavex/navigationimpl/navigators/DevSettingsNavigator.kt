/*
 * Opens and closes the developer settings graph and moves from its main screen to its tool screens
 * through navController. Two tools leave the navigation graph. The network inspector is started as
 * a separate activity from Chucker's launch intent. The restart methods use ProcessPhoenix to
 * relaunch the process from the current activity. Every method does nothing while activity is
 * null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.feature.devsettings.DevSettingsFragmentDirections
import com.quavavex.feature.devsettings.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.chuckerteam.chucker.api.Chucker
import com.jakewharton.processphoenix.ProcessPhoenix

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevSettingsNavigator @Inject constructor(

) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun open() {
        // Navigates by graph id, so the graph's start destination is shown; exit pops that same id
        // inclusively.
        navController?.safeNavigate(
            destination = R.id.graph_dev_settings_flow,
        )
    }

    fun exit() {
        navController?.popBackStack(R.id.graph_dev_settings_flow, true)
    }

    fun openExperimentList() {
        navController?.safeNavigate(
            directions = DevSettingsFragmentDirections.actionToExperimentList()
        )
    }

    fun openPreviewPromo() {
        navController?.safeNavigate(
            directions = DevSettingsFragmentDirections.actionToPreviewPromo()
        )
    }

    fun openAfterLessonDev() {
        navController?.safeNavigate(
            directions = DevSettingsFragmentDirections.actionToAfterLessonDev()
        )
    }

    fun openWebViewTest() {
        navController?.safeNavigate(
            directions = DevSettingsFragmentDirections.actionToWebviewTest()
        )
    }

    fun openNetworkInspector() {
        // Uses activity rather than navController because Chucker supplies an intent for its own
        // activity.
        activity?.let { activity ->
            val intent = Chucker.getLaunchIntent(activity)
            activity.startActivity(intent)
        }
    }

    fun openAnalyticsInspector() {
        navController?.safeNavigate(
            directions = DevSettingsFragmentDirections.actionToAnalyticsInspector()
        )
    }

    fun applyEnvironmentAndRestart() {
        activity?.run {
            // logout is called before the rebirth is triggered; restartApp performs the same
            // restart without it.
            logout()
            ProcessPhoenix.triggerRebirth(this)
        }
    }

    fun restartApp() {
        activity?.run {
            ProcessPhoenix.triggerRebirth(this)
        }
    }
}
