package com.quavavex.domain.skillpracticequiz

import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup

/**
 * What a new skill practice quiz is built from: the answer types the screen can take, where its
 * skills come from and which kinds of question groups it may hold.
 */
data class SkillPracticeParam(
    val answerTypes: List<AnswerType>,
    val skillSourceInfos: List<SkillSourceInfo>,
    val categories: List<SkillQuestionGroup.Category>,
)
