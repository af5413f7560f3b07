/*
 * Registers a quavavex-scheme deep link on the tutor profile navigation graph and builds requests
 * that match it. initialize adds a URI pattern to that graph, and actionToTutorProfile builds the
 * same URI with a real tutor id, so a request only matches once initialize has run on the
 * controller.
 */
package com.quavavex.navigationimpl

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.navigation.DeepLinkManager
import javax.inject.Inject

class TutorProfileDeepLinkManager @Inject constructor() : DeepLinkManager {
    override fun initialize(navController: NavController) {
        // If no tutor profile node exists, or it is not a nested graph, no deep link is added.
        val tutorProfileGraph =
            navController.graph.findNode(R.id.tutor_profile_flow) as? NavGraph ?: return
        addTutorProfileDeepLink(tutorProfileGraph)
    }

    private fun addTutorProfileDeepLink(tutorProfileGraph: NavGraph) {
        // The pattern holds the parameter name passed through asPlaceholderName where requests put
        // the actual id.
        val tutorProfileUri =
            getTutorProfileUri(PARAM_TUTOR_ID.asPlaceholderName()).toString()
        tutorProfileGraph.addDeepLink(tutorProfileUri)
    }

    fun actionToTutorProfile(tutorId: String): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getTutorProfileUri(tutorId)).build()

    private companion object {
        @Deprecated("Visible for testing") const val PATH_TUTOR_PROFILE = "tutorProfile"
        @Deprecated("Visible for testing") const val PARAM_TUTOR_ID = "tutorId"

        fun getTutorProfileUriBuilder(): Uri.Builder =
            Uri.Builder().scheme("quavavex").appendPath(PATH_TUTOR_PROFILE)

        // Both the pattern and each request come from this function, so they differ only in the
        // tutorId value.
        fun getTutorProfileUri(tutorId: String): Uri =
            getTutorProfileUriBuilder()
                .appendPath(PATH_TUTOR_PROFILE)
                .appendQueryParameter(PARAM_TUTOR_ID, tutorId)
                .build()
    }
}
