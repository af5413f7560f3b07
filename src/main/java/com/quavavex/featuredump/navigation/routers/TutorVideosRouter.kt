/*
 * Bundles one navigation callback that receives a tutor id string.
 */
package com.quavavex.featuredump.navigation.routers

data class TutorVideosRouter(
    val onTutorClicked: (tutorId: String) -> Unit,
)
