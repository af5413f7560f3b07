/*
 * Opens the tutor list, or one tutor's profile by tutor id.
 */
package com.quavavex.featuredump.navigation.routers

data class TutorsRouter(
    val goToTutors: () -> Unit,
    val onTutorClicked: (tutorId: String) -> Unit,
)
