/*
 * Builds the home-screen placement quiz card state. It combines the placement quiz assessment
 * stream with the proficiency data stream and maps each pair to a not started, incomplete,
 * completed or loading card. The result is shared as a StateFlow, started eagerly in the use
 * case's own supervisor scope on the default dispatcher. Each card's click action goes through the
 * router. The latest graded flag is kept so that refresh stops reloading the quiz once it is
 * graded, and onCleared cancels the scope.
 */
package com.quavavex.feature.home.quiz

import com.quavavex.common.R
import com.quavavex.domain.core.load
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.domain.studentprofile.ProficiencyMapper
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class PlacementQuizHomeCardUiStateUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val placementQuizDataLoader: PlacementQuizDataLoader,
    private val router: PlacementQuizHomeCardRouter,
    private val proficiencyDataLoader: ProficiencyDataLoader,
    private val quizResultUrlProvider: PlacementQuizResultUrlProvider,
    private val proficiencyMapper: ProficiencyMapper,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * Holds the graded flag from the latest emission. It is null before any emission, when there
     * is no assessment, or when the flag itself is null, and refresh treats all of these as not
     * graded.
     */
    private var isQuizGraded: Boolean? = null

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the whole scope, and
     * stateIn below launches its collector in this context.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Because this is lazy, the eager collection starts on first access rather than at
     * construction.
     */
    override val homeCardUiState: StateFlow<HomeCardUiState> by lazy {
        // combine emits only after both loaders have emitted once, then again whenever either one
        // changes. mapLatest drops a mapping still in progress when a newer pair arrives.
        placementQuizDataLoader.load(false)
            .combine(proficiencyDataLoader.load(false)) { assessment, proficiency ->
                assessment to proficiency
            }
            .mapLatest { (assessment, proficiency) ->
                isQuizGraded = assessment?.isGraded

                val proficiencyGroups = proficiency.groups
                // If no group matches the mapped level, the label stays null and the completed
                // card shows no proficiency.
                val level = proficiencyMapper.getLevel(assessment?.getProficiency())
                val proficiencyLabel = proficiencyGroups.find {
                    it.level == level
                }?.label

                // The null check must come first so the isGraded comparisons run only on an
                // existing assessment. A null isGraded falls through to the loading state.
                when {
                    assessment == null -> getNotStartedQuizUiState()
                    assessment.isGraded == false -> getIncompleteQuizUiState(assessment.id)
                    assessment.isGraded == true -> getCompleteQuizUiState(proficiencyLabel)
                    else -> getNullUiState()
                }
            }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = PlacementQuizHomeCardUiState(
                    isLoading = true,
                    isInitialState = true,
                    quizState = null,
                ),
            )
    }

    /**
     * Used when an assessment exists but its graded flag is null, so the card keeps loading but is
     * no longer marked as the initial state.
     */
    private fun getNullUiState(): PlacementQuizHomeCardUiState =
        PlacementQuizHomeCardUiState(isLoading = true, isInitialState = false, quizState = null)

    private fun getNotStartedQuizUiState(): PlacementQuizHomeCardUiState = PlacementQuizHomeCardUiState(
        isLoading = false,
        isInitialState = false,
        quizState = PlacementQuizHomeCardUiState.QuizState.NotStarted(
            headline = resourceManager.getString(R.string.find_your_speaking_level_headline),
            body = resourceManager.getString(R.string.placement_quiz_not_started_body),
            ctaText = resourceManager.getString(R.string.placement_quiz_cta_start),
            ctaOnClick = {
                router.showQuizInterstitial()
            },
        ),
    )

    private fun getIncompleteQuizUiState(assessmentId: String): PlacementQuizHomeCardUiState =
        PlacementQuizHomeCardUiState(
            isLoading = false,
            isInitialState = false,
            quizState = PlacementQuizHomeCardUiState.QuizState.Incomplete(
                headline = resourceManager.getString(R.string.finish_your_speaking_quiz_headline),
                body = resourceManager.getString(R.string.placement_quiz_incomplete_body),
                ctaText = resourceManager.getString(R.string.placement_quiz_cta_continue),
                ctaOnClick = {
                    router.goToPlacementQuiz(assessmentId)
                },
            ),
        )

    private fun getCompleteQuizUiState(proficiency: String?): PlacementQuizHomeCardUiState =
        PlacementQuizHomeCardUiState(
            isLoading = false,
            isInitialState = false,
            quizState = PlacementQuizHomeCardUiState.QuizState.Completed(
                headline = resourceManager.getString(R.string.your_speaking_level_headline),
                body = null,
                ctaText = resourceManager.getString(R.string.placement_quiz_cta_review),
                ctaOnClick = {
                    router.showResultInWebView(null, quizResultUrlProvider.provide())
                },
                proficiency = proficiency,
            ),
        )

    /**
     * Once a graded quiz has been seen, the quiz data is not reloaded, and proficiency data is
     * never refreshed here.
     */
    override suspend fun refresh() {
        if (isQuizGraded != true) {
            placementQuizDataLoader.refresh()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the supervisor job, which stops the eager stateIn collection.
        cancel()
    }
}
