package com.quavavex.subfeature.skillpracticequiz

/**
 * Navigation callbacks of the skill practice quizzes: the result screen of a finished quiz, and
 * leaving it.
 */
data class SkillPracticeQuizRouter(
    val onQuizComplete: (quizId: String, skillType: String, sourceType: String) -> Unit,
    val onClose: () -> Unit,
)
