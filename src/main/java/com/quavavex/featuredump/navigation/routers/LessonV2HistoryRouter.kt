/*
 * Routes history clicks: one lesson entry keyed by a String, or the archived history with no
 * argument.
 */
package com.quavavex.featuredump.navigation.routers

data class LessonV2HistoryRouter(
    val onLessonHistoryClicked: (String) -> Unit,
    val onArchivedLessonHistoryClicked: () -> Unit,
)
