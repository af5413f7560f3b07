/*
 * Holds the speaking quiz card's loading flags and, once known, which of three quiz states to
 * show. Each state carries the texts and click action of the card's call to action, and a
 * completed quiz also carries the proficiency.
 */
package com.quavavex.feature.home.quiz

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The speaking quiz card; [quizState] is null until the quiz's state is known.
 */
data class PlacementQuizHomeCardUiState(
    override val isLoading: Boolean = false,
    val isInitialState: Boolean = false,
    val quizState: QuizState? = null,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.PlacementQuiz

    /**
     * Sealed, so a when over the three states needs no else branch; the shared members let the
     * card read headline, body and button without checking which state it has.
     */
    sealed class QuizState {
        abstract val headline: String
        abstract val body: String?
        abstract val ctaText: String
        abstract val ctaOnClick: () -> Unit

        data class NotStarted(
            override val headline: String,
            override val body: String?,
            override val ctaText: String,
            override val ctaOnClick: () -> Unit,
        ) : QuizState()

        data class Incomplete(
            override val headline: String,
            override val body: String?,
            override val ctaText: String,
            override val ctaOnClick: () -> Unit,
        ) : QuizState()

        data class Completed(
            override val headline: String,
            override val body: String?,
            override val ctaText: String,
            override val ctaOnClick: () -> Unit,
            val proficiency: String?,
        ) : QuizState()
    }
}
