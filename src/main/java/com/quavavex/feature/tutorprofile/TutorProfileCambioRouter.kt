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
    val onCurriculumClicked: (curriculum: String, enrollment: String, enrolledCurriculum: String) -> Unit,
    val onScheduleClicked: (String, Long) -> Unit,
    val goToExpandProfileField: () -> Unit,
    val onBlockGroupUser: () -> Unit,
    val onOpenInWebView: (url: String, title: String) -> Unit,
    val goToRebookingTestimonial: (tutorId: String, tutorReviewId: String) -> Unit,
    val onSeeIeltsTutorClick: () -> Unit,
    val goToLessonRequestBottomSheet: (tutorId: String?, timeMillis: Long, lessonDurationMinutes: Long) -> Unit,
    val showReservationConfirmationModal: (tutorId: String, lessonV2Id: String) -> Unit,
    val showTierDownModal: () -> Unit,
    val showUpgradeTierModal: (tutorId: String) -> Unit,
    val onJoinLessonClicked: (LessonRequestType) -> Unit,
    val onTimeslotClicked: (timeMillis: Long, lessonRequestId: Long, tutorName: String) -> Unit,
    val goToDashboard: () -> Unit,
)
