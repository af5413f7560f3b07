/*
 * Starts the camera AI navigation graph through the activity's nav controller. The activity is
 * assigned from outside, and start does nothing while it is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.camai.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CamAiNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        navController?.safeNavigate(R.id.graph_cam_ai_flow)
    }
}
