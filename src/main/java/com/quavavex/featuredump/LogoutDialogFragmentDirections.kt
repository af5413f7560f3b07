/*
 * Gives one NavDirections factory for each global or shared action in the app's navigation graph.
 * Each one forwards its arguments unchanged, in the same order, to the matching AppFlowDirections
 * method. The class cannot be created; callers use the companion, for example
 * LogoutDialogFragmentDirections.actionGlobalToLogout(), and pass the result to a NavController.
 * No argument is checked or changed here, so rules on ranges, nulls and empty strings belong to
 * the destinations. The default values declared here apply only to calls made through this class.
 */
package com.quavavex.featuredump

import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * The private constructor leaves the companion as the only way in.
 */
class LogoutDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToHomeV2Flow(): NavDirections = AppFlowDirections.actionGlobalToHomeV2Flow()

    fun actionGlobalToScheduleFlow(): NavDirections = AppFlowDirections.actionGlobalToScheduleFlow()

    /**
     * tutorId is forwarded as given. An empty string is not rejected here.
     */
    fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    fun actionGlobalToOnboardingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToOnboardingFlow()

    /**
     * Callers that leave out the flag get false, which is the case outside onboarding.
     */
    fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    fun actionGlobalToLegalConsent(): NavDirections =
        AppFlowDirections.actionGlobalToLegalConsent()

    /**
     * The outdated documents travel as one String, not a list. Any splitting is left to the
     * destination.
     */
    fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    fun actionGlobalToStudentSetupFlow(): NavDirections =
        AppFlowDirections.actionGlobalToStudentSetupFlow()

    fun actionGlobalToUserSelection(): NavDirections =
        AppFlowDirections.actionGlobalToUserSelection()

    /**
     * productId and promoCode may be null but must be written out. Only singularDeepLinkUrl can be
     * left out, and it then becomes null.
     */
    fun actionGlobalToMinutes(
      productId: String?,
      promoCode: String?,
      singularDeepLinkUrl: String? = null
    ): NavDirections =
        AppFlowDirections.actionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl)

    fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    /**
     * Three of the String parameters are non-null and one is nullable, and all are positional.
     * Swapping curriculumTitle, lessonPlanId or enrollmentId still compiles but sends the wrong
     * values.
     */
    fun actionGlobalToLessonCompletionFlow(
      curriculumTitle: String,
      lessonPlanTitle: String?,
      lessonPlanId: String,
      enrollmentId: String,
      completeSelectedIsDefault: Boolean
    ): NavDirections =
        AppFlowDirections.actionGlobalToLessonCompletionFlow(
            curriculumTitle,
            lessonPlanTitle,
            lessonPlanId,
            enrollmentId,
            completeSelectedIsDefault
        )

    /**
     * Takes the same AfterChatData type as actionGlobalToTutorRating, but it leads to a different
     * action.
     */
    fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    /**
     * Only tutorAvatarUrl may be null. The id and name are required.
     */
    fun actionGlobalToReviewTutor(
      tutorId: String,
      tutorName: String,
      tutorAvatarUrl: String?
    ): NavDirections = AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl)

    fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToTutorRating(afterChatData)

    fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        AppFlowDirections.actionGlobalToPostLessonStudyBuddies(lessonId)

    fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    /**
     * rating is forwarded with no range check. The three Boolean flags sit next to each other, so
     * their order must match the destination's.
     */
    fun actionGlobalToThankYou(
      tutorId: String,
      tutorAvatarUrl: String?,
      tutorFavorite: Boolean,
      reviewLeft: Boolean,
      reportLeft: Boolean,
      rating: Int
    ): NavDirections =
        AppFlowDirections.actionGlobalToThankYou(
            tutorId,
            tutorAvatarUrl,
            tutorFavorite,
            reviewLeft,
            reportLeft,
            rating
        )

    fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    fun actionGlobalToVerifyEmail(): NavDirections = AppFlowDirections.actionGlobalToVerifyEmail()

    fun actionGlobalToLogout(): NavDirections = AppFlowDirections.actionGlobalToLogout()

    fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

    fun actionGlobalToReferralFlow(): NavDirections = AppFlowDirections.actionGlobalToReferralFlow()

    fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    /**
     * The LessonRequestType value decides which classroom request the destination handles. This
     * method does not branch on it.
     */
    fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    fun actionGlobalToEmailDialog(): NavDirections =
        AppFlowDirections.actionGlobalToEmailDialog()

    /**
     * blockReason is forwarded unchanged. This method does not look at it.
     */
    fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)
        
    fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    fun actionGlobalToLevelSortingFlow(): NavDirections = AppFlowDirections.actionGlobalToLevelSortingFlow()

    /**
     * scheduledMinutes is not bounded here, so zero or negative values pass through.
     */
    fun actionGlobalToRefundFlowDialog(scheduledMinutes: Int, isExpired: Boolean, lessonParticipantId: String): NavDirections =
        AppFlowDirections.actionGlobalToRefundFlowDialog(scheduledMinutes, isExpired, lessonParticipantId)

    fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    /**
     * Both bounds are epoch milliseconds and are not compared here, so min greater than max passes
     * through. lessonType and studentToInvite become null when left out.
     */
    fun actionGlobalToGroupLessonInvitationFlow(
      minStartAtInMillis: Long,
      maxStartAtInMillis: Long,
      lessonType: ScheduledLessonType? = null,
      studentToInvite: String? = null
    ): NavDirections =
        AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(
            minStartAtInMillis,
            maxStartAtInMillis,
            lessonType,
            studentToInvite
        )

    /**
     * tutorJson and chatJson are forwarded as raw strings. Nothing here parses or checks them.
     */
    fun actionGlobalToVideoView(
      title: String,
      tutorJson: String,
      chatJson: String
    ): NavDirections = AppFlowDirections.actionGlobalToVideoView(title, tutorJson, chatJson)

    fun actionGlobalToChatHistory(): NavDirections = AppFlowDirections.actionGlobalToChatHistory()

    fun actionGlobalToVocabularyPractice(): NavDirections =
        AppFlowDirections.actionGlobalToVocabularyPractice()

    fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()

    fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        AppFlowDirections.actionGlobalToAppRating(userHappyMomentId)

    /**
     * All five Strings are non-null and positional. promoCode and destinationLink are easy to swap
     * without a compile error.
     */
    fun actionGlobalShowPromoModal(
      promoId: String,
      marketingText: String,
      subText: String,
      promoCode: String,
      destinationLink: String
    ): NavDirections =
        AppFlowDirections.actionGlobalShowPromoModal(
            promoId,
            marketingText,
            subText,
            promoCode,
            destinationLink
        )

    fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId)

    fun actionGlobalShowReservationConfirmationModal(tutorId: String, lessonV2Id: String):
        NavDirections =
        AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId, lessonV2Id)

    fun actionToConversationsFlow(): NavDirections =
        AppFlowDirections.actionToConversationsFlow()

    /**
     * Leaving out conversationId sends null, so only tutorId is given.
     */
    fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        AppFlowDirections.actionToMessages(tutorId, conversationId)

    fun actionGlobalToSearchFilter(): NavDirections =
        AppFlowDirections.actionGlobalToSearchFilter()

    fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        AppFlowDirections.actionShowTutorSubstitutes(lessonId)

    fun actionShowRebookingTestimonial(tutorId: String, tutorReviewId: String): NavDirections =
        AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId)

    fun actionToLearningTeam(): NavDirections = AppFlowDirections.actionToLearningTeam()

    fun actionGlobalToPendingRepeatLessonDetails(
      tutorId: String,
      repeatingLessonSequenceId: String
    ): NavDirections =
        AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(
            tutorId,
            repeatingLessonSequenceId
        )

    /**
     * Only selectedCurriculum is required. The enrollment values may be null when the user is not
     * enrolled.
     */
    fun actionToCourseDetailsFlow(
      selectedCurriculum: String,
      selectedEnrollment: String?,
      enrolledCurriculum: String?
    ): NavDirections =
        AppFlowDirections.actionToCourseDetailsFlow(
            selectedCurriculum,
            selectedEnrollment,
            enrolledCurriculum
        )

    /**
     * The fully qualified name refers to the same AppFlowDirections as the import. It does not
     * point to another class.
     */
    fun actionGlobalToMockTestRequest(): NavDirections =
        com.quavavex.navigationimpl.AppFlowDirections.actionGlobalToMockTestRequest()

    fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        com.quavavex.navigationimpl.AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId)

    /**
     * entryPoint may be null but must be written out. endAtInMillis becomes 0 when left out.
     */
    fun actionGlobalToRepeatStudentLessonDialog(
      tutorId: String,
      startAtInMillis: Long,
      entryPoint: String?,
      endAtInMillis: Long = 0
    ): NavDirections = com.quavavex.navigationimpl.AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(
        tutorId, startAtInMillis, entryPoint, endAtInMillis)

    /**
     * Both values are Strings, so passing email before code still compiles.
     */
    fun actionGlobalToResetPassword(code: String, email: String): NavDirections = AppFlowDirections.actionGlobalToResetPassword(code, email)

    /**
     * This method passes on the same array reference it receives without copying it, so changes
     * the caller makes to the array before navigating are not kept apart.
     */
    fun actionToBrowseSlides(title: String, lessonModuleIds: Array<String>): NavDirections = AppFlowDirections.actionToBrowseSlides(title, lessonModuleIds)

    fun actionToShowTierDown(): NavDirections = AppFlowDirections.actionToShowTierDown()

    /**
     * tutorId is forwarded as given. Unlike actionToShowTierDown, this action needs a tutor.
     */
    fun actionToShowUpgradeTier(tutorId: String): NavDirections = AppFlowDirections.actionToShowUpgradeTier(tutorId)
  }
}
