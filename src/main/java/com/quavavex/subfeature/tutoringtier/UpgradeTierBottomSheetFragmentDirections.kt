/*
 * Exposes navigation actions as companion functions, each building its NavDirections by forwarding
 * its arguments to the AppFlowDirections function of the same name. No function keeps state, so
 * the order of calls does not matter. Arguments are passed by position, unchanged and in the
 * declared order, and the defaults declared here decide what is forwarded when a caller leaves a
 * parameter out.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * The private constructor leaves the companion object as the only entry point, so these functions
 * are called on the class name and no instance is ever made.
 */
class UpgradeTierBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToHomeV2Flow(): NavDirections = AppFlowDirections.actionGlobalToHomeV2Flow()

    fun actionGlobalToScheduleFlow(): NavDirections =
        AppFlowDirections.actionGlobalToScheduleFlow()

    /**
     * Takes a non-null tutorId and forwards it as the only argument; every one-argument action
     * below follows the same pattern.
     */
    fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    fun actionGlobalToOnboardingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToOnboardingFlow()

    /**
     * @param userIsOnboarding - default value = false
     */
    fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    fun actionGlobalToLegalConsent(): NavDirections =
        AppFlowDirections.actionGlobalToLegalConsent()

    /**
     * outdatedLegalDocs is a single String passed on as it is; this method does no parsing or
     * checking of it.
     */
    fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    fun actionGlobalToStudentSetupFlow(): NavDirections =
        AppFlowDirections.actionGlobalToStudentSetupFlow()

    fun actionGlobalToUserSelection(): NavDirections =
        AppFlowDirections.actionGlobalToUserSelection()

    /**
     * productId and promoCode are nullable but have no default, so callers must pass them, even if
     * only as null; only singularDeepLinkUrl may be left out, and then null is forwarded.
     */
    fun actionGlobalToMinutes(
        productId: String?,
        promoCode: String?,
        singularDeepLinkUrl: String? = null,
    ): NavDirections =
        AppFlowDirections.actionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl)

    fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    /**
     * Several String parameters sit side by side and are forwarded by position, so mixing up
     * curriculumTitle, lessonPlanId and enrollmentId at a call site would still compile and send
     * the wrong values on; only lessonPlanTitle may be null.
     */
    fun actionGlobalToLessonCompletionFlow(
        curriculumTitle: String,
        lessonPlanTitle: String?,
        lessonPlanId: String,
        enrollmentId: String,
        completeSelectedIsDefault: Boolean,
    ): NavDirections =
        AppFlowDirections.actionGlobalToLessonCompletionFlow(
            curriculumTitle,
            lessonPlanTitle,
            lessonPlanId,
            enrollmentId,
            completeSelectedIsDefault,
        )

    fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    /**
     * tutorId and tutorName must be non-null, while tutorAvatarUrl may be null but has no default;
     * all three are forwarded in this order.
     */
    fun actionGlobalToReviewTutor(
        tutorId: String,
        tutorName: String,
        tutorAvatarUrl: String?,
    ): NavDirections =
        AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl)

    fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToTutorRating(afterChatData)

    fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        AppFlowDirections.actionGlobalToPostLessonStudyBuddies(lessonId)

    fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    /**
     * tutorFavorite, reviewLeft and reportLeft are three adjacent Booleans forwarded by position,
     * so named arguments at the call site keep them from being swapped; rating is passed on
     * without any range check.
     */
    fun actionGlobalToThankYou(
        tutorId: String,
        tutorAvatarUrl: String?,
        tutorFavorite: Boolean,
        reviewLeft: Boolean,
        reportLeft: Boolean,
        rating: Int,
    ): NavDirections =
        AppFlowDirections.actionGlobalToThankYou(
            tutorId,
            tutorAvatarUrl,
            tutorFavorite,
            reviewLeft,
            reportLeft,
            rating,
        )

    fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    fun actionGlobalToVerifyEmail(): NavDirections =
        AppFlowDirections.actionGlobalToVerifyEmail()

    fun actionGlobalToLogout(): NavDirections = AppFlowDirections.actionGlobalToLogout()

    fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

    fun actionGlobalToReferralFlow(): NavDirections =
        AppFlowDirections.actionGlobalToReferralFlow()

    fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    /**
     * The LessonRequestType is forwarded exactly as supplied; this method does not branch on it.
     */
    fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    fun actionGlobalToEmailDialog(): NavDirections = AppFlowDirections.actionGlobalToEmailDialog()

    fun actionGlobalToGroupsOnlyBlockerDialog(
        blockReason: GroupsOnlyBlockReason
    ): NavDirections = AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)

    fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    fun actionGlobalToLevelSortingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToLevelSortingFlow()

    /**
     * scheduledMinutes has no range check here, so zero or negative values are forwarded as given,
     * together with isExpired and lessonParticipantId.
     */
    fun actionGlobalToRefundFlowDialog(
        scheduledMinutes: Int,
        isExpired: Boolean,
        lessonParticipantId: String,
    ): NavDirections =
        AppFlowDirections.actionGlobalToRefundFlowDialog(
            scheduledMinutes,
            isExpired,
            lessonParticipantId,
        )

    fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    /**
     * minStartAtInMillis and maxStartAtInMillis are both Longs forwarded in that order, and
     * nothing here checks that the minimum is below the maximum; lessonType and studentToInvite
     * become null when left out.
     */
    fun actionGlobalToGroupLessonInvitationFlow(
        minStartAtInMillis: Long,
        maxStartAtInMillis: Long,
        lessonType: ScheduledLessonType? = null,
        studentToInvite: String? = null,
    ): NavDirections =
        AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(
            minStartAtInMillis,
            maxStartAtInMillis,
            lessonType,
            studentToInvite,
        )

    /**
     * All three parameters are Strings passed by position; tutorJson and chatJson are not parsed
     * here, so a swap at a call site would go unnoticed.
     */
    fun actionGlobalToVideoView(title: String, tutorJson: String, chatJson: String): NavDirections =
        AppFlowDirections.actionGlobalToVideoView(title, tutorJson, chatJson)

    fun actionGlobalToChatHistory(): NavDirections = AppFlowDirections.actionGlobalToChatHistory()

    fun actionGlobalToVocabularyPractice(): NavDirections =
        AppFlowDirections.actionGlobalToVocabularyPractice()

    fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()

    fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        AppFlowDirections.actionGlobalToAppRating(userHappyMomentId)

    /**
     * The five non-null Strings are forwarded in the order promoId, marketingText, subText,
     * promoCode, destinationLink, and every one must be supplied.
     */
    fun actionGlobalShowPromoModal(
        promoId: String,
        marketingText: String,
        subText: String,
        promoCode: String,
        destinationLink: String,
    ): NavDirections =
        AppFlowDirections.actionGlobalShowPromoModal(
            promoId,
            marketingText,
            subText,
            promoCode,
            destinationLink,
        )

    fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId)

    fun actionGlobalShowReservationConfirmationModal(
        tutorId: String,
        lessonV2Id: String,
    ): NavDirections =
        AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId, lessonV2Id)

    fun actionToConversationsFlow(): NavDirections = AppFlowDirections.actionToConversationsFlow()

    /**
     * conversationId defaults to null, so actionToMessages(tutorId) and actionToMessages(tutorId,
     * null) forward the same arguments.
     */
    fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        AppFlowDirections.actionToMessages(tutorId, conversationId)

    fun actionGlobalToSearchFilter(): NavDirections = AppFlowDirections.actionGlobalToSearchFilter()

    fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        AppFlowDirections.actionShowTutorSubstitutes(lessonId)

    fun actionShowRebookingTestimonial(
        tutorId: String,
        tutorReviewId: String,
    ): NavDirections = AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId)

    fun actionToLearningTeam(): NavDirections = AppFlowDirections.actionToLearningTeam()

    /**
     * tutorId comes before repeatingLessonSequenceId, and both are plain Strings, so argument
     * order at the call site matters.
     */
    fun actionGlobalToPendingRepeatLessonDetails(
        tutorId: String,
        repeatingLessonSequenceId: String,
    ): NavDirections =
        AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(
            tutorId,
            repeatingLessonSequenceId,
        )

    /**
     * selectedCurriculum is required, while selectedEnrollment and enrolledCurriculum may be null
     * but must still be written out, since they have no default.
     */
    fun actionToCourseDetailsFlow(
        selectedCurriculum: String,
        selectedEnrollment: String?,
        enrolledCurriculum: String?,
    ): NavDirections =
        AppFlowDirections.actionToCourseDetailsFlow(
            selectedCurriculum,
            selectedEnrollment,
            enrolledCurriculum,
        )

    fun actionGlobalToMockTestRequest(): NavDirections =
        AppFlowDirections.actionGlobalToMockTestRequest()

    fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId)

    /**
     * endAtInMillis is the only defaulted parameter and comes last; when it is left out, 0 is
     * forwarded. entryPoint is nullable but has no default, so callers must pass it explicitly.
     */
    fun actionGlobalToRepeatStudentLessonDialog(
        tutorId: String,
        startAtInMillis: Long,
        entryPoint: String?,
        endAtInMillis: Long = 0,
    ): NavDirections =
        AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(
            tutorId,
            startAtInMillis,
            entryPoint,
            endAtInMillis,
        )

    fun actionGlobalToResetPassword(code: String, email: String): NavDirections =
        AppFlowDirections.actionGlobalToResetPassword(code, email)

    /**
     * lessonModuleIds is forwarded together with title exactly as received; an empty array goes
     * through unchanged.
     */
    fun actionToBrowseSlides(title: String, lessonModuleIds: Array<String>): NavDirections =
        AppFlowDirections.actionToBrowseSlides(title, lessonModuleIds)

    fun actionToShowTierDown(): NavDirections = AppFlowDirections.actionToShowTierDown()

    /**
     * Unlike actionToShowTierDown, which takes no arguments, this action needs a non-null tutorId
     * String.
     */
    fun actionToShowUpgradeTier(tutorId: String): NavDirections =
        AppFlowDirections.actionToShowUpgradeTier(tutorId)
  }
}
