/*
 * Builds the speaking-level home card state by combining the placement quiz assessment with
 * proficiency groups. The card is hidden until the assessment is graded and its level matches a
 * group label. The mapping step records whether the quiz is graded. refresh() reads that record to
 * decide whether to reload the quiz data. The result is shared as a state flow that starts as
 * loading and hidden.
 */
package com.quavavex.feature.home.quiz.level

import com.quavavex.domain.core.load
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.domain.studentprofile.ProficiencyMapper
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.quiz.PlacementQuizHomeCardRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.uicomponent.quiz.SpeakingQuizStat
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

class SpeakingQuizSectionUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val placementQuizDataLoader: PlacementQuizDataLoader,
    private val router: PlacementQuizHomeCardRouter,
    private val quizResultUrlProvider: PlacementQuizResultUrlProvider,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val proficiencyMapper: ProficiencyMapper,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * This scope backs the stateIn sharing below. Because of SupervisorJob, a failing child does
     * not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * This is null until the first combined emission is mapped. After that it holds the
     * assessment's isGraded, which can itself be null when there is no assessment.
     */
    private var isQuizGraded: Boolean? = null

    /**
     * The lazy delegate builds the shared flow once per instance, on first access.
     */
    override val homeCardUiState: Flow<HomeCardUiState>
            by lazy {
                // combine waits until both loaders have emitted once, then re-emits whenever
                // either one emits. mapLatest cancels any mapping still running when a newer pair
                // arrives.
                placementQuizDataLoader.load(forceRefresh = false).combine(
                    proficiencyDataLoader.load(forceRefresh = false),
                    ::Pair,
                ).mapLatest { (assessment, proficiency) ->
                    val levelName = proficiency.groups.find { group ->
                        group.level == proficiencyMapper.getLevel(assessment?.getProficiency())
                    }?.label

                    // This must run before the branch so that refresh() sees the latest graded
                    // status.
                    isQuizGraded = assessment?.isGraded

                    if (assessment?.isGraded == true) {
                        // A graded assessment whose proficiency level has no matching group yields
                        // levelName null. That hides the card and leaves the headline as "".
                        SpeakingQuizSectionUiState(
                            hideCard = levelName == null,
                            headline = levelName.orEmpty(),
                            stats = assessment.assessmentGrades
                                .orEmpty()
                                .toUiState()
                                .toImmutableList(),
                            onClick = {
                                router.showResultInWebView(
                                    null,
                                    quizResultUrlProvider.provide(),
                                )
                            },
                            isLoading = false,
                        )
                    } else {
                        // An ungraded or missing assessment yields a hidden card with every other
                        // field at its default.
                        SpeakingQuizSectionUiState(
                            hideCard = true,
                        )
                    }
                }.flowOn(dispatcherProvider.default())
                    .stateIn(
                        scope = this,
                        started = SharingStarted.WhileSubscribed(),
                        initialValue = SpeakingQuizSectionUiState(
                            isLoading = true,
                            hideCard = true,
                        ),
                    )
            }

    /**
     * Only the placement quiz loader is refreshed, never the proficiency loader. A null flag,
     * meaning nothing has been mapped yet, still triggers a refresh.
     */
    override suspend fun refresh() {
        // Refresh unless the quiz result is already graded.
        if (isQuizGraded != true) {
            // A new emission from this loader flows back through combine into the state above.
            placementQuizDataLoader.refresh()
        }
    }

    private fun List<AiUserAssessment.Result>.toUiState(): PersistentList<SpeakingQuizStat> {
        // Emphasized results are dropped and the others keep their order. For example, three
        // results with one emphasized produce two stats. An empty list gives empty stats, but the
        // card stays visible if a level was found.
        return this.filterNot { result -> result.isEmphasized }
            .map { result -> SpeakingQuizStat(score = result.score, title = result.title) }
            .toPersistentList()
    }
}
