/*
 * Enters the camera AI graph, or sends the user to skill practice settings. The settings target is
 * built by the injected CamAiDeepLinkManager from the given PostSkillSettingDestination, and both
 * calls use the assigned activity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.feature.camai.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.deeplinkmanagers.CamAiDeepLinkManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterstitialNavigator @Inject constructor(
    private val deepLinkManager: CamAiDeepLinkManager
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        navController?.safeNavigate(R.id.graph_cam_ai_flow)
    }

    fun goToSkillPracticeSettings(
        destination: PostSkillSettingDestination,
        navOptions: NavOptions? = null
    ) {
        // Callers can pass NavOptions to shape the back stack for this jump. The default null adds
        // no extra options.
        navController?.safeNavigate(
            deepLinkManager.actionStudentSkillPracticeSettings(destination),
            options = navOptions
        )
    }
}
