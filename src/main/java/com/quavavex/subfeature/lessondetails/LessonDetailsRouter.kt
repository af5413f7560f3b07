/*
 * Holds four navigation callbacks as data-class fields, so a caller supplies every lesson-details
 * navigation target in one value.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.legacycommon.model.LessonRequestType

data class LessonDetailsRouter(
    val onOpenInWebView: (redirect: String, source: String) -> Unit,
    val goToTrialTypeSelect: (trialType: String) -> Unit,
    val showTutorProfile: (tutorId: String) -> Unit,
    val onJoinLessonClicked: (lessonRequestType: LessonRequestType) -> Unit,
)
