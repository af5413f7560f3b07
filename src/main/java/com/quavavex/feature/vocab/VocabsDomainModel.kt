package com.quavavex.feature.vocab

import com.quavavex.service.camblyvocab.VocabAndInfo
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.tutor.Tutor

/**
 * A group of words the student can review: the words of one lesson, or the words of the
 * student's learning goal.
 */
sealed interface VocabsDomainModel {
    val sourceDocumentId: String
    val vocabs: List<VocabAndInfo>
    val sourceType: SkillSourceInfo.SourceType

    data class LessonVocabs(
        val lesson: LessonV2,
        val tutor: Tutor,
        override val sourceDocumentId: String,
        override val vocabs: List<VocabAndInfo>,
        override val sourceType: SkillSourceInfo.SourceType,
    ) : VocabsDomainModel

    data class Goal(
        val subGoal: String,
        val avatarUrl: String,
        override val sourceDocumentId: String,
        override val vocabs: List<VocabAndInfo>,
        override val sourceType: SkillSourceInfo.SourceType,
    ) : VocabsDomainModel
}
