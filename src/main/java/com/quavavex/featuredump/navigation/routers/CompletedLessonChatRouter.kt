package com.quavavex.featuredump.navigation.routers

/**
 * Where the completed-lesson screen leads: the tutor's profile, by tutor id.
 */
data class CompletedLessonChatRouter(
    val onTutorClicked: (tutorId: String) -> Unit,
)
