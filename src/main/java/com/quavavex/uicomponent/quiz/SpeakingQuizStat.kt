package com.quavavex.uicomponent.quiz

/**
 * One row of the speaking-quiz card: a [score] and the [title] it belongs to.
 */
data class SpeakingQuizStat(
    val score: String,
    val title: String,
)
