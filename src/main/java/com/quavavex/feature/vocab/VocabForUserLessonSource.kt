package com.quavavex.feature.vocab

import com.quavavex.service.camblyvocab.VocabForUserLesson
import com.quavavex.service.skillpracticequiz.SkillSourceInfo

/**
 * The words of a lesson come from that lesson: it is their source document.
 */
internal fun VocabForUserLesson.sourceDocumentId(): String = lessonId

internal fun VocabForUserLesson.sourceType(): SkillSourceInfo.SourceType = SkillSourceInfo.SourceType.LESSON
