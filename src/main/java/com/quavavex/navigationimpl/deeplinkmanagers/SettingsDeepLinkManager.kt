package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.featuredump.R
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import javax.inject.Inject
import com.quavavex.feature.messages.R as MessagesR

/**
 * This DeepLinkManager's purpose is to guide you around the complicated deep link maze of Settings.
 * Specifically: we are using a deep link to navigate to a nav destination, but we are ALSO using a
 * deep link to FORWARD deep link params to a nested nav destination.
 */
class SettingsDeepLinkManager @Inject constructor() : DeepLinkManager {
    /**
     * Patterns must be registered here before any actionTo* request is navigated; NavController
     * rejects a request that matches no deep link.
     */
    override fun initialize(navController: NavController) {
        val settingsGraph =
            navController.graph.findNode(R.id.settings_flow) as? NavGraph ?: return
        addPuffinMessagesDeepLink(settingsGraph)
        addReservationsDeepLink(settingsGraph)
        addSavedTutorsDeepLink(settingsGraph)
    }

    private fun addPuffinMessagesDeepLink(settingsGraph: NavGraph) {
        // The conversation screen sits in the messages graph beside settings (findNode also looks
        // in the parent graph), so it has to be looked up in two steps.
        val messagesGraph =
            settingsGraph.findNode(MessagesR.id.graph_messages_flow) as? NavGraph ?: return
        val conversationDestination =
            messagesGraph.findNode(MessagesR.id.messagesV2Fragment)

        if (conversationDestination != null) {
            val deepLink =
                getPuffinMessagesUri(
                        tutorId = asPlaceholderName(PARAM_TUTOR_ID),
                        conversationId = asPlaceholderName(PARAM_CONVERSATION_ID),
                    )
                    .toString()
            conversationDestination.addDeepLink(deepLink)
        }
    }

    private fun addReservationsDeepLink(settingsGraph: NavGraph) {
        val reservationsFragment = settingsGraph.findNode(R.id.reservationsFragment)
        if (reservationsFragment != null) {
            val reservationsUri = getReservationsUri().toString()
            reservationsFragment.addDeepLink(reservationsUri)
        }
    }

    private fun addSavedTutorsDeepLink(settingsGraph: NavGraph) {
        val favoriteTutorsFragment = settingsGraph.findNode(R.id.favoriteTutorsFragment)
        if (favoriteTutorsFragment != null) {
            favoriteTutorsFragment.addDeepLink(getSavedTutorsUri().toString())
        }
    }

    fun actionToPuffinMessages(tutorId: String, conversationId: String?): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(
                getPuffinMessagesUri(tutorId = tutorId, conversationId = conversationId)
            )
            .build()

    fun actionToReservations(): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getReservationsUri()).build()

    fun actionToSavedTutors(): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getSavedTutorsUri()).build()

    private companion object {
        // Deprecation here only marks these values as visible for testing. Each value is used both
        // in the registered patterns and in the built requests, so a change applies to both.
        @Deprecated("Visible for testing") const val PATH_SETTINGS = "settings"
        @Deprecated("Visible for testing") const val PATH_PUFFIN_MESSAGES = "puffinMessages"
        @Deprecated("Visible for testing") const val PATH_RESERVATIONS = "reservations"
        @Deprecated("Visible for testing") const val PATH_SAVED_TUTORS = "savedTutors"
        @Deprecated("Visible for testing") const val PARAM_TUTOR_ID = "tutorId"
        @Deprecated("Visible for testing")
        const val PARAM_CONVERSATION_ID = "conversationId"

        // All settings URIs share the quavavex scheme and a leading settings segment.
        private fun getSettingsUriBuilder(): Uri.Builder =
            Uri.Builder().scheme("quavavex").appendPath(PATH_SETTINGS)

        fun getReservationsUri(): Uri =
            getSettingsUriBuilder().appendPath(PATH_RESERVATIONS).build()

        fun getSavedTutorsUri(): Uri =
            getSettingsUriBuilder().appendPath(PATH_SAVED_TUTORS).build()

        fun getPuffinMessagesUri(tutorId: String, conversationId: String?): Uri {
            val builder =
                getSettingsUriBuilder()
                    .appendPath(PATH_PUFFIN_MESSAGES)
                    .appendQueryParameter(PARAM_TUTOR_ID, tutorId)
            // A null or blank conversationId yields a query with tutorId only, such as tutorId=7.
            if (!conversationId.isNullOrBlank()) {
                builder.appendQueryParameter(PARAM_CONVERSATION_ID, conversationId)
            }
            return builder.build()
        }
    }
}
