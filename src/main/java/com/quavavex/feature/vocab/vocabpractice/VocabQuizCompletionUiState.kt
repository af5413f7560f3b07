/*
 * Display values for the quiz completion screen, plus its done-click callback.
 */
package com.quavavex.feature.vocab.vocabpractice

data class VocabQuizCompletionUiState(
  val isLoading: Boolean = false,
  val heading: String = "",
  val correctCount: String = "",
  val onDoneClicked: () -> Unit = {}
)
