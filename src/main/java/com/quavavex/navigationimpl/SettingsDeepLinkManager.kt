package com.quavavex.navigationimpl

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.navigation.DeepLinkManager
import javax.inject.Inject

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
        addLessonV2HistoryDetailsDeepLink(settingsGraph)
        addLessonV2HistoryListDeepLink(settingsGraph)
        addPuffinMessagesDeepLink(settingsGraph)
        addReservationsDeepLink(settingsGraph)
    }

    private fun addLessonV2HistoryDetailsDeepLink(settingsGraph: NavGraph) {
        val lessonDetailsFragment =
            settingsGraph.findNode(R.id.lessonV2HistoryDetailsFragment)
        // A destination missing from the graph is skipped without error.
        if (lessonDetailsFragment != null) {
            val lessonHistoryDetailsUri =
                getLessonHistoryDetailsUri(PARAM_LESSON_ID.asPlaceholderName()).toString()
            lessonDetailsFragment.addDeepLink(lessonHistoryDetailsUri)
        }
    }

    private fun addLessonV2HistoryListDeepLink(settingsGraph: NavGraph) {
        val lessonV2HistoryListFragment =
            settingsGraph.findNode(R.id.lessonV2HistoryListFragment)
        if (lessonV2HistoryListFragment != null) {
            val lessonHistoryListUri = getLessonHistoryListUri().toString()
            lessonV2HistoryListFragment.addDeepLink(lessonHistoryListUri)
        }
    }

    private fun addPuffinMessagesDeepLink(settingsGraph: NavGraph) {
        // The conversation screen sits in a graph nested inside settings, so it has to be looked
        // up in two steps.
        val conversationsGraph =
            settingsGraph.findNode(R.id.conversations_flow) as? NavGraph ?: return
        val conversationDestinationFromList =
            conversationsGraph.findNode(R.id.conversationItemFragmentFromList)

        if (conversationDestinationFromList != null) {
            val deepLink =
                getPuffinMessagesUri(
                        tutorId = PARAM_TUTOR_ID.asPlaceholderName(),
                        conversationId = PARAM_CONVERSATION_ID.asPlaceholderName(),
                    )
                    .toString()
            conversationDestinationFromList.addDeepLink(deepLink)
        }
    }

    private fun addReservationsDeepLink(settingsGraph: NavGraph) {
        val reservationsFragment = settingsGraph.findNode(R.id.reservationsFragment)
        if (reservationsFragment != null) {
            val reservationsUri = getReservationsUri().toString()
            reservationsFragment.addDeepLink(reservationsUri)
        }
    }

    fun actionToLessonHistoryDetails(lessonId: String): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getLessonHistoryDetailsUri(lessonId)).build()

    fun actionToLessonHistoryList(): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getLessonHistoryListUri()).build()

    fun actionToPuffinMessages(tutorId: String, conversationId: String?): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(
                getPuffinMessagesUri(tutorId = tutorId, conversationId = conversationId)
            )
            .build()

    fun actionToReservations(): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getReservationsUri()).build()

    private companion object {
        // Deprecation here only marks these values as visible for testing. Each value is used both
        // in the registered patterns and in the built requests, so a change applies to both.
        @Deprecated("Visible for testing") const val PATH_SETTINGS = "settings"
        @Deprecated("Visible for testing")
        const val PATH_LESSON_HISTORY_DETAILS = "lessonHistoryDetails"
        @Deprecated("Visible for testing") const val PATH_LESSON_HISTORY_LIST = "lessonHistoryList"
        @Deprecated("Visible for testing") const val PATH_PUFFIN_MESSAGES = "puffinMessages"
        @Deprecated("Visible for testing") const val PATH_RESERVATIONS = "reservations"
        @Deprecated("Visible for testing") const val PARAM_LESSON_ID = "lessonId"
        @Deprecated("Visible for testing") const val PARAM_TUTOR_ID = "tutorId"
        @Deprecated("Visible for testing")
        const val PARAM_CONVERSATION_ID = "conversationId"

        // All settings URIs share the quavavex scheme and a leading settings segment.
        private fun getSettingsUriBuilder(): Uri.Builder =
            Uri.Builder().scheme("quavavex").appendPath(PATH_SETTINGS)

        fun getLessonHistoryDetailsUri(lessonId: String): Uri =
            getSettingsUriBuilder()
                .appendPath(PATH_LESSON_HISTORY_DETAILS)
                .appendQueryParameter(PARAM_LESSON_ID, lessonId)
                .build()

        fun getLessonHistoryListUri(): Uri =
            getSettingsUriBuilder().appendPath(PATH_LESSON_HISTORY_LIST).build()

        fun getReservationsUri(): Uri =
            getSettingsUriBuilder().appendPath(PATH_RESERVATIONS).build()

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
