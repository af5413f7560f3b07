package com.quavavex.subfeature.skillpracticequiz

/**
 * How a skill practice question is asked.
 */
enum class QuestionType {
    GIVE_DEFINITION,
    FILL_IN_THE_BLANK,
    UNKNOWN,
}
