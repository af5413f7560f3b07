/*
 * Builds navigation directions to the vocab quiz completion destination, carrying the quiz id as a
 * string argument.
 */
package com.quavavex.feature.vocab

import android.os.Bundle

import androidx.navigation.NavDirections

class ReviewLessonsFragmentDirections private constructor() {
  private data class ActionToVocabQuizCompletion(
    val quizId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_vocab_quiz_completion

    /**
     * Each read builds a fresh Bundle, and the destination must read the same "quizId" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("quizId", this.quizId)
        return result
      }
  }

  companion object {
    fun actionToVocabQuizCompletion(quizId: String): NavDirections =
        ActionToVocabQuizCompletion(quizId)
  }
}
