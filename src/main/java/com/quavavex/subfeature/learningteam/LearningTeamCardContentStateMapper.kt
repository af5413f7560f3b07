/*
 * Builds the learning team card's display state from three loaded inputs: team tutors, recent
 * tutors and a tutor map. Text comes from the loader's resource, click handlers from its router,
 * and avatar links from its image URL provider. The team list passes through unchanged, while the
 * other two inputs are trimmed and turned into team-tutor entries.
 */
package com.quavavex.subfeature.learningteam

import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.service.tutor.Tutor
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds no state of its own; every value it uses is read through the loader each time it is
 * invoked.
 */
internal class LearningTeamCardContentStateMapper(
    private val loader: LearningTeamCardContentStateDataLoader
) : (Triple<
        List<LearningTeamTutor>,
        List<Tutor>,
        Map<String, Tutor>
    >) -> LearningTeamCardContentState {

    /**
     * An empty team list still yields a full state, with the add-tutors description.
     */
    override fun invoke(
        triple: Triple<
            List<LearningTeamTutor>,
            List<Tutor>,
            Map<String, Tutor>
        >
    ): LearningTeamCardContentState {
        // The triple's order is team tutors, then recent tutors, then the tutor map. Swapping
        // the first two changes both the description rule and the recent row.
        val (learningTeamTutors, recentTutors, tutorsMap) = triple
        // Saved tutors take the first five map values in the map's iteration order. Recent tutors
        // are deduplicated by user id first, keeping the first occurrence, and only then capped at
        // five. So recent [A, A, B] yields two entries, A then B.
        return LearningTeamCardContentState(
            title = loader.resource.title,
            // A team of three or more gets the regular description, smaller teams are asked to add tutors
            description = if (learningTeamTutors.size >= 3)
                loader.resource.description
            else
                loader.resource.descriptionAdd,
            viewLearningTeam = loader.resource.viewLearningTeam,
            seeAll = loader.resource.seeAll,
            savedTutorsString = loader.resource.savedTutors,
            recentTutorsString = loader.resource.recentTutors,
            onLearningTeamClicked = loader.router.goToLearningTeamPage,
            onSavedTutorsClicked = loader.router.goToFavoriteTutorsPage,
            onRecentlyMetTutorsClicked = loader.router.goToLessonHistoryPage,
            goToTutorsPage = loader.router.goToTutorsPage,
            learningTeamTutors = learningTeamTutors.toPersistentList(),
            savedTutors = tutorsMap.values.take(5)
                .map { tutor ->
                    LearningTeamTutor(
                        tutorId = tutor.userId,
                        tutorName = tutor.displayName,
                        avatarUrl = loader.imageUrlProvider
                            .getAvatarUrl(tutor.avatarDynamicUrl)
                    )
                }
                .toPersistentList(),
            recentlyMetTutors = recentTutors
                .distinctBy { it.userId }.take(5)
                .map { tutor ->
                    LearningTeamTutor(
                        tutorId = tutor.userId,
                        tutorName = tutor.displayName,
                        avatarUrl = loader.imageUrlProvider
                            .getAvatarUrl(tutor.avatarDynamicUrl)
                    )
                }
                .toPersistentList()
        )
    }
}
