/*
 * Lists the tag strings under which the skill practice quiz's buttons, cards, grammar groupings
 * and rules, and result screens are logged; each constant hands its snake_case string to
 * LoggingTag through tag.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.analytics.tags.LoggingTag

/**
 * The skill practice quizzes' cards, buttons and result screens, as they are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    CHECK_ANSWER_BUTTON("check_answer_button"),
    DONE_BUTTON("done_button"),
    GRAMMAR_PRACTICE_CARD("grammar_practice_card"),
    GRAMMAR_PRACTICE_GROUPING("grammar_practice_grouping"),
    GRAMMAR_PRACTICE_GROUPING_RULE("grammar_practice_grouping_rule"),
    GRAMMAR_PRACTICE_RESULT("grammar_practice_result"),
    GRAMMAR_PRACTICE_RULE("grammar_practice_rule"),
    VOCABULARY_PRACTICE_CARD("vocabulary_practice_card"),
    VOCABULARY_PRACTICE_RESULT("vocabulary_practice_result"),
}
