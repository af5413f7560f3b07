/*
 * Sends vocabulary practice analytics through the injected LoggingManager and reports
 * SkillType.VOCAB as its type. Answer checks and option taps are logged as clicks on the
 * vocabulary practice surface, with the card index sent as string metadata. The impression is
 * logged on the quiz completion surface.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.service.skillpracticequiz.SkillType

import javax.inject.Inject

class SkillPracticeVocabLogger @Inject constructor(private val loggingManager: LoggingManager) :
    SkillPracticeLogger {
    override val type: SkillType
        get() = SkillType.VOCAB

    override fun logAnswerCheck(cardIndex: Int) {
        loggingManager.logOnClick(
            loggingTag = LoggingTags.CHECK_ANSWER_BUTTON,
            surfaceTag = SurfaceTag.VOCABULARY_PRACTICE,
            metadata = LoggingMetadata().cardIndex(cardIndex.toString())
        )
    }

    /**
     * This uses the same surface and metadata as logAnswerCheck, so the two clicks differ only by
     * tag.
     */
    override fun logOptionClick(cardIndex: Int) {
        loggingManager.logOnClick(
            loggingTag = LoggingTags.VOCABULARY_PRACTICE_CARD,
            surfaceTag = SurfaceTag.VOCABULARY_PRACTICE,
            metadata = LoggingMetadata().cardIndex(cardIndex.toString())
        )
    }

    override fun logImpression() {
        loggingManager.logComponentImpression(
            loggingTag = LoggingTags.VOCABULARY_PRACTICE_RESULT,
            surfaceTag = SurfaceTag.SKILL_PRACTICE_QUIZ_COMPLETION
        )
    }
}
