package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.service.skillpracticequiz.SkillType

/**
 * Logs the taps and the result impression of one kind of skill practice quiz.
 */
interface SkillPracticeLogger {
    val type: SkillType

    fun logAnswerCheck(cardIndex: Int)

    fun logOptionClick(cardIndex: Int)

    fun logImpression()
}
