/*
 * Registers URI patterns on two destinations of the lesson history graph and builds requests that
 * match them. Each pattern and its request share one companion builder, so changing a path segment
 * there changes both sides together.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import com.quavavex.subfeature.lessonhistory.R
import javax.inject.Inject

/**
 * Opens the lesson history list and the details of one lesson, which sit in their own graph, from
 * anywhere in the app.
 */
class LessonHistoryDeepLinkManager @Inject constructor() : DeepLinkManager {

    override fun initialize(navController: NavController) {
        // Without that graph, or when the node is not a NavGraph, initialize returns before
        // registering either link.
        val lessonHistoryGraph =
            navController.graph.findNode(R.id.graph_lesson_history_flow) as? NavGraph ?: return
        // A destination missing from the graph is skipped without error.
        lessonHistoryGraph.findNode(R.id.lessonV2HistoryDetailsFragment)
            ?.addDeepLink(getLessonHistoryDetailsUri(asPlaceholderName(PARAM_LESSON_ID)).toString())
        // The list link has no query part, so it matches on its path alone.
        lessonHistoryGraph.findNode(R.id.lessonV2HistoryListFragment)
            ?.addDeepLink(getLessonHistoryListUri().toString())
    }

    /**
     * For example, lessonId "42" gives path segments settings/lessonHistoryDetails with the query
     * lessonId=42, the value encoded by Uri.Builder.
     */
    fun actionToLessonHistoryDetails(lessonId: String): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getLessonHistoryDetailsUri(lessonId)).build()

    fun actionToLessonHistoryList(): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(getLessonHistoryListUri()).build()

    private companion object {
        // Both URIs sit under the settings segment, although their destinations belong to the
        // lesson history graph.
        const val PATH_SETTINGS = "settings"
        const val PATH_LESSON_HISTORY_DETAILS = "lessonHistoryDetails"
        const val PATH_LESSON_HISTORY_LIST = "lessonHistoryList"
        const val PARAM_LESSON_ID = "lessonId"

        fun getLessonHistoryDetailsUri(lessonId: String): Uri =
            Uri.Builder().scheme("quavavex").appendPath(PATH_SETTINGS)
                .appendPath(PATH_LESSON_HISTORY_DETAILS)
                .appendQueryParameter(PARAM_LESSON_ID, lessonId)
                .build()

        fun getLessonHistoryListUri(): Uri =
            Uri.Builder().scheme("quavavex").appendPath(PATH_SETTINGS)
                .appendPath(PATH_LESSON_HISTORY_LIST)
                .build()
    }
}
