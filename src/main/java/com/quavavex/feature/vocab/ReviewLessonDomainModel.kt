/*
 * Bundles one lesson, its vocab word list and a tutor into one value.
 */
package com.quavavex.feature.vocab

import com.quavavex.service.camblyvocab.QuavavexVocab
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor

internal data class ReviewLessonDomainModel(val lesson: LessonV2, val words: List<QuavavexVocab>, val tutor: Tutor)
