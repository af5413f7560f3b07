/*
 * Fixed English strings of rising length, from a short title to a three-sentence paragraph, so
 * previews can show how a layout copes with both short and long text.
 */
package com.quavavex.syntax.util

/**
 * Placeholder text of typical lengths for previews.
 */
object SampleStrings {
    const val HEADER = "Practice makes progress"
    const val HEADER_LONG = "Book your next lesson and keep practicing with a tutor you like"
    const val SENTENCE = "Your tutor will join the lesson in a few minutes."
    const val PARAGRAPH =
        "Lessons are a relaxed way to practice speaking. Pick a topic you care about, talk it " +
            "through with your tutor and get feedback on your grammar, vocabulary and " +
            "pronunciation. After each lesson you can review the notes and the new words you met."
}
