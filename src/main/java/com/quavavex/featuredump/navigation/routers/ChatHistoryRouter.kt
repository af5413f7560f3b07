package com.quavavex.featuredump.navigation.routers

/**
 * The lesson history: a lesson opens its recording (title, tutor and chat as JSON), a tutor's
 * avatar opens the tutor's profile.
 */
data class ChatHistoryRouter(
    val onChatClicked: (title: String, tutorJson: String, chatJson: String) -> Unit,
    val onTutorClicked: (tutorId: String) -> Unit,
)
