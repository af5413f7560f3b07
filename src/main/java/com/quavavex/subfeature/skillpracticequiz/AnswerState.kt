/*
 * Marks an answer as correct or incorrect, and both cases carry a nullable correctAnswer string.
 */
package com.quavavex.subfeature.skillpracticequiz

sealed interface AnswerState {

    val correctAnswer: String?

    data class Correct( override val correctAnswer: String?) : AnswerState

    data class Incorrect(override val correctAnswer: String?) : AnswerState

}
