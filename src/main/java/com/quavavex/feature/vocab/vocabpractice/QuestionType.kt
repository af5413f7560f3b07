/*
 * Enumerates practice question kinds: definition, fill-in-the-blank, and an UNKNOWN value.
 */
package com.quavavex.feature.vocab.vocabpractice

enum class QuestionType {
    GIVE_DEFINITION,
    FILL_IN_THE_BLANK,
    UNKNOWN
}
