/*
 * Loads the learning team and the recent-lesson tutors who are not on it, then adds lesson stats
 * and a favorite flag to each. load combines the team, recent tutors and the display user's
 * favorite ids, then loads stats for every tutor shown. A newer combination cancels the previous
 * stats load. refresh forwards to each source, but reaches the favorites only for the student id
 * that the last load saw.
 */
package com.quavavex.feature.learningteam

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader
import com.quavavex.domain.studenttutorstat.GetStudentTutorStatDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The display user's learning team and the tutors of their latest lessons who aren't on it, each
 * with how often and when last the user met them and whether the user saved them. Only a failed
 * team load fails the result; missing recent tutors, stats or saved tutors count as none.
 */
class GetLearningTeamAndRecentTutorsDataLoader @Inject constructor(
    private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
    private val getStudentTutorStatDataLoader: GetStudentTutorStatDataLoader,
    private val getRecentTutorsDataLoader: GetRecentTutorsByLessonV2HistoryDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
    private val favoriteTutorRepository: FavoriteTutorRepository,
    private val userSessionManager: UserSessionManager,
) : DataLoader<Unit, Result<GetLearningTeamAndRecentTutorsDataLoader.LearningTeamAndRecentTutors>> {

    data class LearningTeamAndRecentTutors(
        val learningTeamTutors: List<LearningTeamTutor>,
        val recentTutors: List<LearningTeamTutor>,
    )

    /**
     * Written while load's favorites flow is being collected and read by refresh; it stays null
     * until then, so an earlier refresh skips the favorites.
     */
    private var studentId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<LearningTeamAndRecentTutors>> {
        // Only the favorites repository takes a CacheOption; the other loaders receive
        // forceRefresh as is.
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        // A failed or empty favorites result becomes an empty set, so every isFavorite is false
        // and the load does not fail.
        val favoriteTutorIds = userSessionManager.flowDisplayUserId { id ->
            studentId = id
            favoriteTutorRepository.forStudent(id, cacheOption)
        }.map { result -> result.getOrNull()?.tutorIds.orEmpty().toSet() }
        // combine waits until all three flows have emitted once, then emits again whenever any of
        // them does.
        return combine(
            getLearningTeamDataLoader.load(Unit, forceRefresh),
            getRecentTutorsDataLoader.load(GetRecentTutorsByLessonV2HistoryDataLoader.Params(RECENT_TUTORS_LIMIT), forceRefresh),
            favoriteTutorIds,
        ) { teamResult, recentResult, favorites -> Triple(teamResult, recentResult, favorites) }
            .flatMapLatest { (teamResult, recentResult, favorites) ->
                val team = when (teamResult) {
                    is Result.Success -> teamResult.data
                    else -> return@flatMapLatest flowOf(teamResult.mapError())
                }
                // Recent tutors already on the team are dropped: team [A, B] and recent [B, C]
                // leave recent [C]. A failed recent load counts as none.
                val teamIds = team.map { it.tutorId }.toSet()
                val recent = recentResult.getOrNull().orEmpty()
                    .filter { it.id !in teamIds }
                    .map { tutor ->
                        LearningTeamTutor(
                            tutorId = tutor.id,
                            tutorName = tutor.displayName,
                            avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
                        )
                    }
                val all = team + recent
                // With no tutors at all, no stats are requested and an empty success is emitted at
                // once.
                if (all.isEmpty()) return@flatMapLatest flowOf(Result.Success(LearningTeamAndRecentTutors(emptyList(), emptyList())))
                // Stats are requested for the set of all shown tutor ids; a failed stats load
                // leaves every tutor with no last-met date and zero lessons.
                getStudentTutorStatDataLoader.load(all.map { it.tutorId }.toSet(), forceRefresh).map { statsResult ->
                    val stats = statsResult.getOrNull().orEmpty().associateBy { it.tutorId }
                    // A local extension applied to both lists, so team and recent tutors get stats
                    // the same way and keep their order.
                    fun LearningTeamTutor.withStats() = copy(
                        lastMet = stats[tutorId]?.lastMet?.toLocalizedMediumDate(),
                        lessonCount = stats[tutorId]?.numLessonsTogether ?: 0,
                        isFavorite = tutorId in favorites,
                    )
                    Result.Success(
                        LearningTeamAndRecentTutors(
                            learningTeamTutors = team.map { it.withStats() },
                            recentTutors = recent.map { it.withStats() },
                        ),
                    )
                }
            }
    }

    /**
     * Favorites are refreshed only once load's flow has been collected and has set studentId.
     */
    override fun refresh() {
        getLearningTeamDataLoader.refresh()
        getRecentTutorsDataLoader.refresh()
        getStudentTutorStatDataLoader.refresh()
        studentId?.let { favoriteTutorRepository.refreshForStudent(it) }
    }

    private companion object {
        /**
         * Passed to the recent-tutors loader; after team members are filtered out, fewer than ten
         * may remain.
         */
        const val RECENT_TUTORS_LIMIT = 10
    }
}
