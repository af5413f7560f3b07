package com.quavavex.feature.pronunciation

import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

/** The question an evaluation observer is set up for, and the settings giving its accent. */
data class SpeakAloudEvaluationObserverMetadata(
    val numQuestionGroups: Int,
    val currentQuestion: SkillQuestionDomainModel?,
    val setting: StudentSkillPracticeSetting?,
)
