/*
 * An injectable Action that takes a TutorStudentFeedback, returns nothing and hands the feedback
 * to the repository's updateStudentReaction.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import javax.inject.Inject

class UpdateFeedbackReactionsAction @Inject constructor(
    private val tutorStudentFeedbackRepository: TutorStudentFeedbackRepository,
) : Action<TutorStudentFeedback, Unit> {
    override suspend fun execute(feedback: TutorStudentFeedback) {
        // Any exception from the repository propagates to the caller.
        tutorStudentFeedbackRepository.updateStudentReaction(feedback)
    }
}
