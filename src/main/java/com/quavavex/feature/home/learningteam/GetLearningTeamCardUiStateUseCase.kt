/*
 * Builds the home screen's learning team card state from three sources: learning teams, recent
 * tutors from lesson history, and saved favorite tutors. Each refresh call merges them once into a
 * LearningTeamCardUiState and publishes it to a state flow that homeCardUiState exposes. The state
 * holds trimmed tutor lists, resource texts and router-backed click handlers. Observers see the
 * default state until a refresh produces a Success, and a refresh that does not leaves the last
 * published state in place.
 */
package com.quavavex.feature.home.learningteam

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.data.FavoriteTutorRepository
import com.quavavex.legacycommon.data.FavoriteTutorRepositoryImpl
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.toResultFlow
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetLearningTeamCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: LearningTeamCardRouter,
    private val resource: LearningTeamResource,
    private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
    private val getRecentTutorsDataLoader: GetRecentTutorsByLessonV2HistoryDataLoader,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * The getter builds a new SupervisorJob on every access, so each read returns a fresh context
     * that is not tied to jobs from earlier reads.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Uses the FavoriteTutorRepositoryImpl object itself rather than a constructor parameter.
     */
    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl

    /**
     * Holds the last successfully built card state and starts from the default
     * LearningTeamCardUiState().
     */
    private val _uiState = MutableStateFlow(LearningTeamCardUiState())

    override val homeCardUiState: Flow<LearningTeamCardUiState>
        get() = _uiState

    override suspend fun refresh() {
        withContext(dispatcherProvider.default()) {
            // combine emits only after all three flows have emitted at least once. Each emission
            // hands the three Results to combineSuccess, whose block packs the success payloads
            // into a Triple. Only the first value after distinctUntilChanged is taken, so later
            // loader emissions are ignored until the next refresh.
            val result = combine(
                getLearningTeamDataLoader.load(Unit, false),
                getRecentTutorsDataLoader.load(Unit, false),
                favoriteTutorRepository.getTutors().toResultFlow(),
            ) { learningTeamsResult, recentTutorsResult, favoriteTutorsResult ->
                combineSuccess(learningTeamsResult, recentTutorsResult, favoriteTutorsResult) { learningTeams1, recentTutors1, favoriteTutors1 ->
                    wrapInSuccess(
                        Triple(
                            learningTeams1,
                            recentTutors1,
                            favoriteTutors1,
                        ),
                    )
                }
            }.map { result ->
                result.mapSuccess { (learningTeams, recentTutors, favoriteTutors) ->
                    val learningTeam = learningTeams.toPersistentList()
                    // Keeps the first five favorites in the collection's value order, so eight
                    // saved tutors become five.
                    val favoriteTutorsUiStates = favoriteTutors.values.take(LEARNING_TEAM_MAX_TUTORS)
                        .map { LearningTeamTutor(it.userId, it.displayName, it.avatarUrl) }
                        .toPersistentList()
                    // Removes duplicate userIds before trimming and keeps the first occurrence.
                    // For example, recent tutors A, B, A, C, D, E, F become A, B, C, D, E.
                    val recentTutorUiStates = recentTutors.distinctBy { it.userId }
                        .take(LEARNING_TEAM_MAX_TUTORS)
                        .map { LearningTeamTutor(it.userId, it.displayName, it.avatarUrl) }
                        .toPersistentList()

                    LearningTeamCardUiState(
                        title = resource.title,
                        description = if (learningTeams.size >= 3) {
                            // Shown when there are three or more learning teams; with fewer, for
                            // example two, descriptionAdd is shown instead.
                            resource.description
                        } else {
                            resource.descriptionAdd
                        },
                        viewLearningTeam = resource.viewLearningTeam,
                        seeAll = resource.seeAll,
                        savedTutors = resource.savedTutors,
                        recentTutors = resource.recentTutors,
                        // Without a tutor the whole learning team page is opened
                        onTutorClick = { tutor ->
                            if (tutor != null) {
                                // Opens the profile of the clicked tutor by its tutorId.
                                router.goToTutorProfile(tutor.tutorId)
                            } else {
                                router.goToLearningTeamPage()
                            }
                        },
                        goToLearningTeamPage = router.goToLearningTeamPage,
                        goToFavoriteTutorsPage = router.goToFavoriteTutorsPage,
                        goToLessonHistoryPage = router.goToLessonHistoryPage,
                        learningTeam = learningTeam,
                        favoriteTutors = favoriteTutorsUiStates,
                        recentTutorList = recentTutorUiStates,
                    )
                }
            }.distinctUntilChanged().first()

            // A first value that is not Success is dropped, so the previously emitted state stays
            // visible.
            if (result is Result.Success) {
                _uiState.emit(result.data)
            }
        }
    }

    internal companion object {
        /**
         * Shared cap for both the favorite and recent tutor lists.
         */
        private const val LEARNING_TEAM_MAX_TUTORS = 5
    }
}
