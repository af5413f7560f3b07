/*
 * Builds the learning team card's content state from three flows: the learning team data, the
 * recent tutors from lesson history, and the student's saved tutors. Saved tutors are found in two
 * steps, first the favorite tutor ids for the display user, then the tutor profiles for those ids.
 * Only the learning team result decides success or failure, while the other two fall back to empty
 * collections. Each combined result goes through LearningTeamCardContentStateMapper, and its tutor
 * click handler is then replaced with routing through the router.
 */
package com.quavavex.subfeature.learningteam

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.tutor.Tutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

public class LearningTeamCardContentStateDataLoader
@Inject
constructor(
    internal val router: LearningTeamCardContentRouter,
    internal val resource: LearningTeamResource,
    private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
    private val getRecentTutorsDataLoader: GetRecentTutorsByLessonV2HistoryDataLoader,
    internal val imageUrlProvider: ImageUrlProvider,
    private val modernFavoriteTutorRepository: FavoriteTutorRepository,
    private val modernTutorRepository: TutorRepository,
    private val userSessionManager: UserSessionManager,
) : DataLoader<Unit, Result<LearningTeamCardContentState>> {

    override fun load(
        params: Unit,
        forceRefresh: Boolean,
    ): Flow<Result<LearningTeamCardContentState>> {
        // The same cache option goes to both repository calls, so a forced refresh reloads both
        // the favorite ids and the tutor profiles.
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE

        // Saved tutors for the current student as a map of tutors. Resolved in two steps:
        // first the FavoriteTutor id list, then the tutor profiles for those ids.
        val savedTutorsFlow =
            userSessionManager.flowDisplayUserId { studentId ->
                modernFavoriteTutorRepository
                    .forStudent(studentId = studentId, cacheOption = cacheOption)
            }
                .flatMapLatest { favoriteTutorResult ->
                    if (favoriteTutorResult is Result.Success) {
                        // flatMapLatest drops an earlier profile lookup when a new favorites
                        // result arrives. Turning the ids into a set removes duplicate ids before
                        // the lookup.
                        modernTutorRepository.getByIds(
                            ids = favoriteTutorResult.data.tutorIds.toSet(),
                            cacheOption = cacheOption,
                        )
                    } else {
                        // A non-success favorites result is mapped to a tutor map type so that
                        // both branches give the same flow type.
                        flowOf(favoriteTutorResult.mapSuccess { emptyMap<String, Tutor>() })
                    }
                }

        val learningTeamDataFlow = getLearningTeamDataLoader.load(forceRefresh)
        val recentTutorDataFlow =
            getRecentTutorsDataLoader.load(
                params = GetRecentTutorsByLessonV2HistoryDataLoader.Params(null),
                forceRefresh = forceRefresh,
            )
        // combine emits nothing until each of the three flows has emitted once. After that it
        // emits on every new value, using the latest value of the other two.
        return combine(learningTeamDataFlow, recentTutorDataFlow, savedTutorsFlow) {
            // If recent or saved tutors have no data, an empty list or map is used, so only
            // learning team errors reach the card.
            learningTeamDataResult,
            recentTutorsResult,
            savedTutorsResult,
            ->
            learningTeamDataResult.mapSuccess { learningTeamData ->
                Triple(
                    learningTeamData,
                    recentTutorsResult.getOrNull().orEmpty(),
                    savedTutorsResult.getOrNull().orEmpty(),
                )
            }
        }
            .map { result ->
                result.mapSuccess { data ->
                    LearningTeamCardContentStateMapper(this)(data).copy(
                        // A tutor opens that tutor's profile; no tutor opens the learning team page.
                        onLearningTeamTutorClick = { tutor: LearningTeamTutor? ->
                            if (tutor != null) {
                                router.goToTutorProfile(tutor.tutorId)
                            } else {
                                router.goToLearningTeamPage()
                            }
                        },
                    )
                }
            }
    }

    // Saved tutors are not refreshed here; they reload only when load is called with forceRefresh.
    public override fun refresh() {
        getLearningTeamDataLoader.refresh()
        getRecentTutorsDataLoader.refresh()
    }

    companion object {
        private const val LEARNING_TEAM_MAX_TUTORS = 5
    }
}
