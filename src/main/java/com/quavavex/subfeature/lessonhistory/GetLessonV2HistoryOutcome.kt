/*
 * Pairs one lesson with its tutor and any feedback.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback

/**
 * Only lesson is required; tutor may be null, and didNotConnect and both feedback fields default
 * to null.
 */
data class GetLessonV2HistoryOutcome(
    val lesson: LessonV2,
    val tutor: Tutor?,
    val didNotConnect: Boolean? = null,
    val feedback: TutorStudentFeedback? = null,
    val aiFeedback: AiTutorStudentFeedback? = null
)
