/*
 * Passes a tapped tutor's id to the loader's router, which opens that tutor's profile.
 */
package com.quavavex.subfeature.learningteam

internal class LoadedTutorsAction(
    private val loader: LearningTeamCardContentStateDataLoader
) : (String) -> Unit {
    override fun invoke(tutorId: String) {
        loader.router.goToTutorProfile(tutorId)
    }
}
