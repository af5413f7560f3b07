/*
 * Classifies an answer as right or wrong; both cases expose a nullable correctAnswer.
 */
package com.quavavex.feature.vocab.vocabpractice

sealed interface AnswerState {
    val correctAnswer: String?

    data class Correct(override val correctAnswer: String?) : AnswerState
    data class Incorrect(override val correctAnswer: String?) : AnswerState
}
