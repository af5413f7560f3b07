/*
 * Opens and closes the CamAI chat graph on the current activity's `NavController`. Both methods do
 * nothing while `activity` is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.camaichat.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CamAiChatNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun startChat() {
        navController?.safeNavigate(R.id.graph_cam_ai_chat_flow)
    }

    fun exitChat() {
        // The inclusive pop removes the chat graph itself together with every screen opened within
        // it.
        navController?.popBackStack(R.id.graph_cam_ai_chat_flow, true)
    }
}
