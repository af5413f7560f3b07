/*
 * From the video view, opens a tutor's profile by tutor id.
 */
package com.quavavex.featuredump.navigation.routers

data class VideoViewRouter(
    val onTutorClicked: (tutorId: String) -> Unit,
)
