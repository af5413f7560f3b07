/*
 * Attaches a URI deep link to the skill practice settings destination of the Cam AI graph and
 * builds requests that match it, so callers reach that screen by URI instead of by action id. The
 * pattern and the request come from the same companion builder, so their path segments and
 * parameter name cannot drift apart.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.feature.camai.R
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import javax.inject.Inject

/**
 * Opens the skill practice settings of the Cam AI flow; [PostSkillSettingDestination] names the
 * practice that the settings lead to once saved.
 */
class CamAiDeepLinkManager @Inject constructor() : DeepLinkManager {

    override fun initialize(navController: NavController) {
        // When the Cam AI flow is missing, or is not a NavGraph, initialize returns with nothing
        // registered and no error.
        val camAiGraph = navController.graph.findNode(R.id.graph_cam_ai_flow) as? NavGraph ?: return
        camAiGraph.findNode(R.id.studentSkillPracticeSettingsFragment)
            ?.addDeepLink(getSkillPracticeSettingsUri(asPlaceholderName(PARAM_DESTINATION)).toString())
    }

    /**
     * The enum constant's name becomes the query value; for example, constant X gives path
     * segments camAi/skillPracticeSettings with the query destination=X.
     */
    fun actionStudentSkillPracticeSettings(destination: PostSkillSettingDestination): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getSkillPracticeSettingsUri(destination.name)).build()

    private companion object {
        const val PATH_CAM_AI = "camAi"
        const val PATH_SKILL_PRACTICE_SETTINGS = "skillPracticeSettings"
        const val PARAM_DESTINATION = "destination"

        // In the pattern, the value slot holds asPlaceholderName(PARAM_DESTINATION) rather than a
        // constant name.
        fun getSkillPracticeSettingsUri(destination: String): Uri =
            Uri.Builder().scheme("quavavex").appendPath(PATH_CAM_AI)
                .appendPath(PATH_SKILL_PRACTICE_SETTINGS)
                .appendQueryParameter(PARAM_DESTINATION, destination)
                .build()
    }
}
