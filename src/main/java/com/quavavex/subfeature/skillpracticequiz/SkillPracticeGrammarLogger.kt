/*
 * Sends grammar-practice analytics through the injected LoggingManager: clicks on the check-answer
 * button and on practice cards carry the card index as a string in metadata, while the result
 * impression is tagged with the quiz-completion surface.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.service.skillpracticequiz.SkillType
import javax.inject.Inject

class SkillPracticeGrammarLogger @Inject constructor(
    private val loggingManager: LoggingManager,
) : SkillPracticeLogger {
    /**
     * Marks this logger as the SkillType.GRAMMAR variant of SkillPracticeLogger.
     */
    override val type: SkillType
        get() = SkillType.GRAMMAR
    override fun logAnswerCheck(cardIndex: Int) = loggingManager.logOnClick(
        loggingTag = LoggingTags.CHECK_ANSWER_BUTTON,
        surfaceTag = SurfaceTag.GRAMMAR_PRACTICE,
        metadata = LoggingMetadata().cardIndex(cardIndex.toString()),
    )
    override fun logOptionClick(cardIndex: Int) = loggingManager.logOnClick(
        loggingTag = LoggingTags.GRAMMAR_PRACTICE_CARD,
        surfaceTag = SurfaceTag.GRAMMAR_PRACTICE,
        metadata = LoggingMetadata().cardIndex(cardIndex.toString()),
    )
    /**
     * Has no metadata, so no card index is attached.
     */
    override fun logImpression() = loggingManager.logComponentImpression(
        loggingTag = LoggingTags.GRAMMAR_PRACTICE_RESULT,
        surfaceTag = SurfaceTag.SKILL_PRACTICE_QUIZ_COMPLETION,
    )
}
