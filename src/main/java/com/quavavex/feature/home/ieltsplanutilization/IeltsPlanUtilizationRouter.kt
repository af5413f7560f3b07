package com.quavavex.feature.home.ieltsplanutilization

/**
 * Where the IELTS plan card's tutors lead: the tutor's profile or the messages with the tutor, by
 * the tutor's id.
 */
data class IeltsPlanUtilizationRouter(
    val onTutorClick: (String) -> Unit,
    val onMessageClick: (String) -> Unit,
)
