/*
 * Registers a deep link on the tutor profile screen and builds navigation requests whose URIs
 * match it. `initialize` launches a coroutine that picks a nested graph by platform. On Classic it
 * uses the cambio flow and fragment ids from the tutor profile feature resources; otherwise it
 * uses the featuredump ids. It then adds a URI pattern to the profile fragment node of that graph.
 * The pattern and the concrete URIs from `actionToTutorProfile` both come from
 * `getTutorProfileUri`, so they share scheme, path and the tutorId parameter name. If the graph or
 * the fragment node is absent, nothing is registered and no error is raised.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.R
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.quavavex.feature.tutorprofile.R as FR

class TutorProfileDeepLinkManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val environment: Environment
) :
    DeepLinkManager {

    override fun initialize(navController: NavController) {
        // The registration runs in a coroutine launched on the injected scope, so that scope's
        // dispatcher and lifetime decide when it runs and whether it runs at all.
        coroutineScope.launch {
            if (environment.platform == Platform.Classic) {
                // The safe cast yields null both when the id is absent and when the node is not a
                // NavGraph; either case ends the coroutine without adding a deep link.
                val tutorProfileGraph = (navController.graph.findNode(FR.id.tutor_profile_cambio_flow) as? NavGraph)
                    ?: return@launch
                addTutorProfileCambioDeepLink(tutorProfileGraph)
            } else {
                val tutorProfileGraph = (navController.graph.findNode(R.id.tutor_profile_flow) as? NavGraph)
                    ?: return@launch
                addTutorProfileDeepLink(tutorProfileGraph)
            }
        }
    }

    private fun addTutorProfileCambioDeepLink(tutorProfileGraph: NavGraph) {
        val graphNode =
            tutorProfileGraph.findNode(FR.id.tutorProfileCambioFragment)

        // The pattern puts the result of `asPlaceholderName(PARAM_TUTOR_ID)` where a real tutor id
        // goes, so one registered link serves every tutor.
        graphNode?.addDeepLink(
            getTutorProfileUri(asPlaceholderName(PARAM_TUTOR_ID)).toString()
        )
    }

    private fun addTutorProfileDeepLink(tutorProfileGraph: NavGraph) {
        val graphNode =
            tutorProfileGraph.findNode(R.id.tutorProfileFragment)

        graphNode?.addDeepLink(
            getTutorProfileUri(asPlaceholderName(PARAM_TUTOR_ID)).toString()
        )
    }

    /**
     * Optional filters are appended as query parameters only when non-null. The result is a URI
     * request rather than an action id, so the NavController resolves it against the deep links
     * added in `initialize`.
     */
    fun actionToTutorProfile(
        tutorId: String,
        days: String? = null,
        timeRange: String? = null,
        duration: String? = null,
        selectedAvailabilities: String? = null
    ): NavDeepLinkRequest {
        return NavDeepLinkRequest.Builder.fromUri(
            getTutorProfileUri(tutorId, days, timeRange, duration, selectedAvailabilities)
        ).build()
    }

    private companion object {
        private const val PATH_TUTOR_PROFILE = "tutorProfile"
        private const val PARAM_TUTOR_ID = "tutorId"
        private const val PARAM_AVAILABILITIES = "availabilities"
        /**
         * The getter builds a new `Uri.Builder` on every read, so parameters appended in one call
         * never carry over to the next.
         */
        val tutorProfileUriBuilder: Uri.Builder
            get() = Uri.Builder().scheme("quavavex").appendPath(PATH_TUTOR_PROFILE)

        fun getTutorProfileUri(
            tutorId: String,
            days: String? = null,
            timeRange: String? = null,
            duration: String? = null,
            selectedAvailabilities: String? = null
        ): Uri {
            // The property is read once into a local because each read returns a fresh builder;
            // appending through the property on each line would lose every parameter added before
            // `build()`.
            val tutorProfileUriBuilder = TutorProfileDeepLinkManager.tutorProfileUriBuilder
            tutorProfileUriBuilder.appendQueryParameter(PARAM_TUTOR_ID, tutorId)
            // For example, `getTutorProfileUri("42", days = "mon")` appends tutorId=42 then
            // days=mon and skips timeRange, duration and availabilities, since those are null.
            days?.let { tutorProfileUriBuilder.appendQueryParameter("days", days) }
            timeRange?.let { tutorProfileUriBuilder.appendQueryParameter("timeRange", timeRange) }
            duration?.let { tutorProfileUriBuilder.appendQueryParameter("duration", duration) }
            // `selectedAvailabilities` is written under the key "availabilities", not under its
            // own name.
            selectedAvailabilities?.let { tutorProfileUriBuilder.appendQueryParameter(PARAM_AVAILABILITIES, selectedAvailabilities) }
            return tutorProfileUriBuilder.build()
        }
    }
}
