package com.quavavex.subfeature.lessondetails

/**
 * What a lesson details modal ended with, as a screen holding the modal keeps it
 * (lessonv2.schedule.ChooseLessonV2State.lessonDetailsOutcome). No outcome is told apart yet: the
 * modal reports its changes through LessonDetailsModalSubViewModel.events.
 */
sealed interface LessonDetailsOutcome
