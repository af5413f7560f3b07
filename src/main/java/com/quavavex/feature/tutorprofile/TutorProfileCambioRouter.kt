package com.quavavex.feature.tutorprofile

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Host-injected navigation callbacks for the tutor profile screen.
 */
data class TutorProfileCambioRouter(
    val onBackClicked: () -> Unit,
    val onPracticeClicked: (LessonRequestType) -> Unit,
    val goToMessages: (String) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
    val onCurriculumClicked: (tutorId: String, curriculumId: String, curriculumTitle: String) -> Unit,
    val onScheduleClicked: (String, Long) -> Unit,
    val goToExpandProfileField: () -> Unit,
    val onBlockGroupUser: () -> Unit,
    val onOpenInWebView: (url: String, title: String) -> Unit,
    val goToRebookingTestimonial: (tutorId: String, lessonRequestId: String) -> Unit,
    val onSeeIeltsTutorClick: () -> Unit,
    val goToLessonRequestBottomSheet: (ignore: String?, timeMillis: Long, lessonDurationMinutes: Long) -> Unit,
    val showReservationConfirmationModal: (lessonRequestId: String, requestTypeName: String) -> Unit,
    val showTierDownModal: () -> Unit,
    val showUpgradeTierModal: (lessonRequestId: String) -> Unit,
    val onJoinLessonClicked: (LessonRequestType) -> Unit,
    val onTimeslotClicked: (timeMillis: Long, lessonRequestId: Long, tutorName: String) -> Unit,
    val goToDashboard: () -> Unit,
)
