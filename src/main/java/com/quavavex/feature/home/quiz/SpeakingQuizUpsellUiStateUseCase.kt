/*
 * Turns the assessment from PlacementQuizDataLoader into the speaking quiz upsell state and shares
 * it as a StateFlow in this use case's own scope. Each emitted assessment also records whether it
 * is graded; refresh reads that to stop reloading once the quiz is graded. onCleared cancels the
 * scope, and with it the shared flow.
 */
package com.quavavex.feature.home.quiz

import com.quavavex.common.R
import com.quavavex.domain.core.load
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.uicomponent.quiz.SpeakingQuizStat
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Invites the student to the speaking quiz: to its introduction before it is started, back into it
 * while it is unfinished. Hidden once the quiz is graded.
 */
class SpeakingQuizUpsellUiStateUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val placementQuizDataLoader: PlacementQuizDataLoader,
    private val router: PlacementQuizHomeCardRouter,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * Null until the first assessment arrives, and again whenever the loader emits null; refresh
     * skips the reload only when this is exactly true.
     */
    private var isQuizGraded: Boolean? = null

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Built on first access, which starts collection in this scope; Eagerly keeps it running, and
     * until the first assessment the card is hidden and loading.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        placementQuizDataLoader.load(false).map { assessment ->
            isQuizGraded = assessment?.isGraded
            // All three stats show the "--" score. A null assessment opens the quiz introduction;
            // otherwise the click resumes the quiz with that assessment's id. A graded assessment
            // hides the card.
            SpeakingQuizUpsellUiState(
                headline = resourceManager.getString(R.string.find_your_speaking_level_headline),
                stats = persistentListOf(
                    SpeakingQuizStat(score = NO_SCORE, title = resourceManager.getString(R.string.beginner)),
                    SpeakingQuizStat(score = NO_SCORE, title = resourceManager.getString(R.string.intermediate)),
                    SpeakingQuizStat(score = NO_SCORE, title = resourceManager.getString(R.string.advanced)),
                ),
                onClick = if (assessment == null) router.showQuizInterstitial else { { router.goToPlacementQuiz(assessment.id) } },
                hideCard = assessment?.isGraded == true,
            )
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = SpeakingQuizUpsellUiState(hideCard = true, isLoading = true),
        )
    }

    override suspend fun refresh() {
        if (isQuizGraded != true) {
            placementQuizDataLoader.refresh()
        }
    }

    override fun onCleared() {
        cancel()
    }

    private companion object {
        const val NO_SCORE = "--"
    }
}
