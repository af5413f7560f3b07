package com.quavavex.subfeature.lessonhistory

import com.quavavex.service.correctivefeedback.CorrectiveFeedback
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrection

/**
 * A lesson's corrective feedback and, once the feedback is completed, its corrections.
 */
data class CorrectiveFeedbackDomainModel(
    val correctiveFeedback: CorrectiveFeedback,
    val correctiveFeedbackCorrections: List<CorrectiveFeedbackCorrection> = emptyList(),
)
